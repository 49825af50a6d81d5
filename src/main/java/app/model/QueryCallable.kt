/*
 * Callable that runs a prepared Room query and collects a column from every row. The query object
 * is released when the callable is finalized, not after each call, so call can run more than once.
 */
package app.model

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

// Runs the DAO's query and returns its first column, one value per row
class QueryCallable(private val kind: Int, private val dao: ResourceHolder, private val query: RoomSQLiteQuery) :
    Callable<List<String?>> {

    override fun call(): List<String?> {
        // The first value of the holder must be the RoomDatabase, or the cast throws.
        val cursor = (dao.first as RoomDatabase).query(query)
        try {
            // Pre-sized from the row count. A query with no rows yields an empty list, not null.
            val result = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            return result
        } finally {
            cursor.close()
        }
    }

    protected fun finalize() {
        query.release()
    }
}
