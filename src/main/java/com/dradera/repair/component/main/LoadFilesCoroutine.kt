/*
 * Counts entries under four resolved storage locations and reads the stored scan state. It then
 * passes the resulting ScanInfo to queryHolder on the main thread.
 */
package com.dradera.repair.component.main

import com.blankj.utilcode.util.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import paths.PathResolver
import storage.KeyValueStore

suspend fun loadFilesCoroutine(activity: MainActivity) {
    val alist = ArrayList<File>()
    val root = arrayOf(
        com.bumptech.glide.d_2.O("", ""),
        com.bumptech.glide.d_2.O("", ""),
        com.bumptech.glide.d_2.O("", ""),
        com.bumptech.glide.d_2.O("", "")
    )
    var filUpdate = 0L

    root.forEach { location ->
        val path = FileUtils.getFileByPath(PathResolver.resolve(location))!!
        // listFiles returns null for a missing or unreadable directory, and the safe call below
        // then adds nothing for that location.
        val files = path.listFiles()

        // One entry is added per child, so fileSize equals the total child count across locations.
        // For example, 3 and 5 children give 8.
        files?.forEach { _ ->
            alist.add(path)
            if (path.lastModified() >= filUpdate) {
                filUpdate = path.lastModified()
            }
        }
    }

    val isPopWindow = KeyValueStore.getBoolean(com.bumptech.glide.d_2.O("", ""), false)
    val fileSize = alist.size
    val lastScanTime = KeyValueStore.getLong(com.bumptech.glide.d_2.O("", ""))
    val lastFilUpdate = KeyValueStore.getLong(com.bumptech.glide.d_2.O("", ""))
    val scanInfo = ScanInfo(
        fileSize,
        lastScanTime,
        lastFilUpdate,
        isPopWindow
    )

    // queryHolder is invoked on Dispatchers.Main whatever dispatcher this coroutine was called
    // from.
    withContext(Dispatchers.Main) {
        queryHolder(activity, scanInfo)
    }
}
