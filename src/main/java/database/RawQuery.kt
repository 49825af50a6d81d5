package database

import statement.SqlStatement

public class RawQuery (private val query: String) : QueryHolder {
    override fun getQuery(): String = query

    // a raw query has no arguments to bind
    override fun bindStatement(statement: SqlStatement) { }
}
