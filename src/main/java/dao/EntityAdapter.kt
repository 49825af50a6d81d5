/*
 * Room insertion adapter for FileRecord rows in file_info: createQuery supplies the upsert SQL,
 * bind fills its fourteen parameters from one record, CREATE_SQL defines the matching table, and
 * read maps a cursor row back to a FileRecord. The column list in createQuery, the bind indices
 * and the constructor order in read must stay in step.
 */
package dao

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import app.model.FileRecord
import app.model.ResourceHolder
import com.dradera.repair.database.scan.FileInfoDataBase

class EntityAdapter(private val dao: ResourceHolder, database: FileInfoDataBase, private val kind: Int) :
    EntityInsertionAdapter<FileRecord>(database) {

    /**
     * filePath is the primary key, so inserting a record whose path is already stored replaces the
     * whole old row instead of failing.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `$TABLE` (`fileName`,`filePath`,`fileType`,`isSelected`,`hash`,`fileSize`," +
            "`fileExtension`,`lastModified`,`folderPath`,`author`,`mediaType`,`mediaSource`,`dateCreated`,`exif`) " +
            "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Room calls this for each entity with the compiled statement; indices are 1-based and follow
     * the column list of createQuery.
     */
    public override fun bind(statement: SupportSQLiteStatement, entity: FileRecord) {
        statement.bindString(1, entity.fileName)
        statement.bindString(2, entity.filePath)
        statement.bindString(3, entity.fileType)
        // SQLite has no boolean type, so isSelected is stored as 1 or 0, and read turns any
        // nonzero value back into true.
        statement.bindLong(4, if (entity.isSelected) 1L else 0L)
        statement.bindString(5, entity.hash)
        statement.bindLong(6, entity.fileSize)
        statement.bindString(7, entity.fileExtension)
        statement.bindLong(8, entity.lastModified)
        statement.bindString(9, entity.folderPath)
        statement.bindString(10, entity.author)
        statement.bindString(11, entity.mediaType)
        statement.bindString(12, entity.mediaSource)
        statement.bindLong(13, entity.dateCreated)
        statement.bindString(14, entity.exif)
    }

    companion object {
        const val TABLE = "file_info"

        const val CREATE_SQL = "CREATE TABLE IF NOT EXISTS `$TABLE` (`fileName` TEXT NOT NULL, " +
            "`filePath` TEXT NOT NULL, `fileType` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, " +
            "`hash` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `fileExtension` TEXT NOT NULL, " +
            "`lastModified` INTEGER NOT NULL, `folderPath` TEXT NOT NULL, `author` TEXT NOT NULL, " +
            "`mediaType` TEXT NOT NULL, `mediaSource` TEXT NOT NULL, `dateCreated` INTEGER NOT NULL, " +
            "`exif` TEXT NOT NULL, PRIMARY KEY(`filePath`))"

        /**
         * Columns are found by name with getColumnIndexOrThrow, so their order in the cursor
         * doesn't matter, but a missing column throws IllegalArgumentException.
         */
        fun read(cursor: Cursor): FileRecord {
            fun text(name: String) = cursor.getString(cursor.getColumnIndexOrThrow(name))
            fun long(name: String) = cursor.getLong(cursor.getColumnIndexOrThrow(name))
            return FileRecord(
                text("fileName"), text("filePath"), text("fileType"), long("isSelected") != 0L, text("hash"),
                long("fileSize"), text("fileExtension"), long("lastModified"), text("folderPath"), text("author"),
                text("mediaType"), text("mediaSource"), long("dateCreated"), text("exif"),
            )
        }
    }
}
