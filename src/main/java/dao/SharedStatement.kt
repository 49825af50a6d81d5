/*
 * Deletes every row of the table named by EntityAdapter.TABLE, as a Room statement that is
 * compiled once and then reused.
 */
package dao

import androidx.room.SharedSQLiteStatement
import app.model.ResourceHolder
import com.dradera.repair.database.scan.FileInfoDataBase

class SharedStatement(private val dao: ResourceHolder, database: FileInfoDataBase, private val kind: Int) :
    SharedSQLiteStatement(database) {

    override fun createQuery(): String = "DELETE FROM `${EntityAdapter.TABLE}`"
}
