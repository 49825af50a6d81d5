/*
 * Moves each item in items into its category's output directory under a timestamp name and emits a
 * running count on progressFlow. An item counts as recovered only when both the move and the
 * source delete succeed. Recovered items go into recoveredBeans and raise recoveredCount. After
 * the loop, the database rows for the recovered items' source paths are deleted in batches.
 */
package com.dradera.repair.component.recovering

import android.net.Uri
import android.os.Build
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.FileUtils
import androidx.room.util.appendPlaceholders
import com.dradera.repair.database.scan.FileInfoDataBase
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import config.PathConverter
import storage.KeyValueStore

suspend fun RecoveringItem.saveRecoveredFiles() {
        progressFlow.emit(0)
        var processed = 0
        for (result in items) {
            // Two items saved in the same millisecond get the same path. The loop below resolves
            // that clash.
            var path = "${PathConverter.outputDirFor(result.category)}/${System.currentTimeMillis()}.${result.extension}"
            var target = File(path)
            // The bare name and the parent are kept so that "(n)" goes between the name and the
            // extension.
            var name = target.name
            val dot = name.lastIndexOf(".")
            if (dot != -1) name = name.substring(0, dot)
            val parent = target.parent
            val suffix = FileUtils.getFileExtension(target)
            var counter = 0

            // Find a free target name by appending "(n)"
            while (true) {
                // A null here ends the search and keeps the current path.
                val f = FileUtils.getFileByPath(path) ?: break
                if (!f.exists()) {
                    // Below API 29, a missing file is enough to treat the path as free. From 29
                    // on, the path is also opened through the content resolver, and only a failure
                    // to open it frees the name.
                    if (Build.VERSION.SDK_INT < 29) break
                    try {
                        val uri = Uri.parse(path)
                        val afd = Utils.getApp().contentResolver.openAssetFileDescriptor(uri, "") ?: break
                        try { afd.close() } catch (ignored: IOException) {}
                    } catch (ignored: FileNotFoundException) {
                        break
                    }
                }
                counter++
                path = "$parent/$name($counter)${com.bumptech.glide.d_2.O("", "")}$suffix"
            }

            val srcPath = result.path
            val src = FileUtils.getFileByPath(srcPath)
            val dest = FileUtils.getFileByPath(path)
            // A missing source counts as a failed move. Directories and plain files take different
            // moves.
            val moved: Boolean = if (src == null) false
            else if (src.isDirectory) FileUtils.moveDir(src, dest, null)
            else FileUtils.moveFile(src, dest, null)

            val interval = com.bumptech.glide.d_2.O("", "")
            // These writes run for every item, whether or not the move worked.
            KeyValueStore.putLong(System.currentTimeMillis(), interval)
            KeyValueStore.putBoolean(com.bumptech.glide.d_2.O("", ""), true)

            if (moved && FileUtils.delete(srcPath)) {
                recoveredBeans.add(result)
                recoveredCount++
            }

            // This counts failures too, so the last value emitted equals items.size.
            processed++
            progressFlow.emit(processed)
        }

        // The delete uses the source paths, not the new destination paths.
        val paths = recoveredBeans.map { it.path }
        if (paths.isNotEmpty()) {
            // Delete the records in batches of 500
            var cursor = 0
            while (cursor < paths.size) {
                // For example, 1,234 paths give the ranges 0–500, 500–1000 and 1000–1234. This
                // keeps each statement within SQLite's bound-variable limit.
                val end = minOf(cursor + 500, paths.size)
                val batch = paths.subList(cursor, end)
                val queryResult = FileInfoDataBase.lazyInstance.value.fileInfoDao()
                val db = queryResult.database
                db.assertNotSuspendingTransaction()
                val builder = StringBuilder()
                builder.append(com.bumptech.glide.d_2.O("", ""))
                appendPlaceholders(builder, batch.size)
                val sql = builder.append(com.bumptech.glide.d_2.O("", "")).toString()
                // A new statement is compiled for each batch because the last batch can have fewer
                // placeholders.
                val stmt = queryResult.database.compileStatement(sql)
                batch.forEachIndexed { idx, path -> stmt.bindString(idx + 1, path) }
                // Each batch runs in its own transaction. If setTransactionSuccessful is never
                // reached, endTransaction rolls that batch back.
                db.beginTransaction()
                try {
                    stmt.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                cursor = end
            }
        }
    }
