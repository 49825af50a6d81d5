package database

typealias f_2 = androidx.sqlite.db.SupportSQLiteOpenHelper
