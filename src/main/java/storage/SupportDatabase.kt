package storage

typealias SupportDatabase = androidx.sqlite.db.SupportSQLiteDatabase
