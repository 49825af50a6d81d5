package s1

typealias d_2 = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
