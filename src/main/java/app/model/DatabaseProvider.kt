package app.model

import com.dradera.repair.database.scan.FileInfoDataBase

import storage.DatabaseFactory


object DatabaseProvider : Function0<FileInfoDataBase> {
    override fun invoke(): FileInfoDataBase {
        return DatabaseFactory.builder(
            com.bumptech.glide.d_2.d0(),
            FileInfoDataBase::class.java,
            com.bumptech.glide.d_2.O("", "")
        ).build() as FileInfoDataBase
    }
}
