/*
 * A blank name, empty or only whitespace, gives an in-memory database; any other name gives a
 * database file with that name.
 */
package storage

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

object DatabaseFactory {
    fun <T : RoomDatabase> builder(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> =
        if (name.isBlank()) Room.inMemoryDatabaseBuilder(context, klass) else Room.databaseBuilder(context, klass, name)
}
