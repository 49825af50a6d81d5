/*
 * Returns the DAO given by FileInfoDataBase.fileInfoDao().
 */
package storage

import app.model.ResourceHolder
import com.dradera.repair.database.scan.FileInfoDataBase

object DaoProvider {
    fun fileRecordDao(): ResourceHolder = FileInfoDataBase.fileInfoDao()
}
