package database

import androidx.sqlite.db.SupportSQLiteProgram

public class RawQuery (private val query: String) : QueryHolder {
    override fun getQuery(): String = query

    // a raw query has no arguments to bind
    override fun bindStatement(statement: SupportSQLiteProgram) { }
}
