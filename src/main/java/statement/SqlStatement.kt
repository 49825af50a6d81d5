package statement

typealias SqlStatement = androidx.sqlite.db.SupportSQLiteProgram
