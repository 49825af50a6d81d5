/*
 * Exposes a Room database with one DAO; the companion builds the database once, under a lock,
 * through DatabaseProvider on first use.
 */
package com.dradera.repair.database.scan

import app.model.DatabaseProvider
import app.model.ResourceHolder
import androidx.room.RoomDatabase

abstract class FileInfoDataBase: RoomDatabase() {
    companion object {
        val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DatabaseProvider)

        fun fileInfoDao(): ResourceHolder = lazyInstance.value.fileInfoDao()
    }
    
    abstract fun fileInfoDao(): ResourceHolder
}
