package o1

typealias p_2 = androidx.room.InvalidationTracker
