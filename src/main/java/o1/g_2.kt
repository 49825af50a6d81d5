package o1

typealias g_2 = androidx.room.DatabaseConfiguration
