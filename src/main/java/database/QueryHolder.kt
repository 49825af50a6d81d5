/*
 * Lets a class that supplies only getQuery and bindStatement serve as a Room SupportSQLiteQuery:
 * sql reads getQuery, and bindTo forwards to bindStatement.
 */
package database

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

// A query with its arguments, usable wherever a SupportSQLiteQuery is taken
interface QueryHolder : SupportSQLiteQuery {
    fun getQuery(): String

    fun bindStatement(statement: SupportSQLiteProgram)

    override val sql: String
        get() = getQuery()

    override val argCount: Int
        get() = 0

    override fun bindTo(statement: SupportSQLiteProgram) = bindStatement(statement)
}
