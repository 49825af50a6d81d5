/*
 * Base for shared statements that keeps the database as a public field and requires subclasses to
 * supply createQuery.
 */
package sql

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

// A statement compiled once from createQuery() and shared between its users
abstract class SharedStatement(@JvmField val database: RoomDatabase) : SharedSQLiteStatement(database) {
    public abstract override fun createQuery(): String
}
