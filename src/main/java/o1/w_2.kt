package o1

typealias w_2 = androidx.room.RoomDatabase
