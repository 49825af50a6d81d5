package com.dradera.repair.database.scan

import app.model.DatabaseProvider
import app.model.ResourceHolder
import o1.w_2

abstract class FileInfoDataBase: w_2() {
    companion object {
        val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DatabaseProvider)

        fun fileInfoDao(): ResourceHolder = lazyInstance.value.fileInfoDao()
    }
    
    abstract fun fileInfoDao(): ResourceHolder
}
