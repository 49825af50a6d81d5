package o1

typealias z_2 = androidx.room.RoomOpenHelper
