/*
 * Tells Room's open helper how to create and drop this database's tables, and hands the open event
 * to the database.
 */
package helper

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dradera.repair.database.scan.FileInfoDataBase_Impl
import dao.EntityAdapter

class OpenHelperDelegate(private val database: FileInfoDataBase_Impl, version: Int, private val kind: Int) :
    RoomOpenHelper.Delegate(version) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL(EntityAdapter.CREATE_SQL)
        // room_master_table holds the identity hash that Room's open helper writes, so it is
        // created together with the entity table.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Drops only the entity table; room_master_table stays.
        db.execSQL("DROP TABLE IF EXISTS `${EntityAdapter.TABLE}`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {}

    override fun onOpen(db: SupportSQLiteDatabase) {
        database.onOpened(db)
    }

    /**
     * Accepts any schema without checking its tables or columns.
     */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
        RoomOpenHelper.ValidationResult(true, null)
}
