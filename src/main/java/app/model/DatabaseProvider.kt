/*
 * Supplies a FileInfoDataBase as a no-argument function: every invoke() calls
 * DatabaseFactory.builder with the application context and the database class, then build().
 */
package app.model

import com.blankj.utilcode.util.Utils
import com.dradera.repair.database.scan.FileInfoDataBase

import storage.DatabaseFactory


object DatabaseProvider : Function0<FileInfoDataBase> {
    override fun invoke(): FileInfoDataBase {
        return DatabaseFactory.builder(
            Utils.getApp(),
            FileInfoDataBase::class.java,
            com.bumptech.glide.d_2.O("", "")
        ).build()
    }
}
