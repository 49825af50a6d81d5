package db

typealias SqlQuery = androidx.room.RoomSQLiteQuery
