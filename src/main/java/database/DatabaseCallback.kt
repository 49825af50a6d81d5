/*
 * Base for database lifecycle hooks that also carries a version index and a helper for deleting
 * database files. Subclasses supply defaultVersion and versionValues, and getVersion resolves the
 * stored index against them; every hook does nothing unless overridden.
 */
package database

import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dradera.repair.bean.ScanBean
import java.io.File

abstract class DatabaseCallback(@JvmField var version: Int) {
    companion object {
        @JvmStatic
        fun deleteDatabase(path: String) {
            // An in-memory database has no file; the match ignores case.
            if (path.equals(":memory:", true)) return
            // skip paths that are blank once characters <= ' ' are trimmed from both ends
            var i = path.length - 1
            var startIndex = 0
            var lengthFlag = 0
            // For "  a " startIndex advances to 2, then i drops from 3 to 2, leaving "a".
            while (startIndex <= i) {
                val lengthLoop = if (lengthFlag == 0) startIndex else i
                val lengthIf = if (path[lengthLoop] <= ' ') 1 else 0
                if(lengthFlag == 0) {
                    if (lengthIf == 0) {
                        lengthFlag=1
                    } else {
                        startIndex++
                    }
                }else{
                    if (lengthIf==0){
                        break
                    }
                    else{
                        i--
                    }
                }
            }
            if (path.subSequence(startIndex, i + 1).toString().isEmpty()) {
                return
            }
            // Any failure while deleting is ignored.
            try {
                SQLiteDatabase.deleteDatabase(
                    File(
                        path
                    )
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Version 0 makes getVersion fall back to defaultVersion.
     */
    constructor() : this(0)

    /**
     * Index 0 means defaultVersion; otherwise version 2 returns versionValues[2], and an index
     * past the array throws.
     */
    fun getVersion(): Int =
        if (version == 0) defaultVersion else versionValues[version].toInt()

    abstract fun accept(bean: ScanBean): Boolean

    abstract val defaultVersion: Int

    abstract val versionValues: Array<Int>

    open fun onConfigure(db: SupportSQLiteDatabase) {}

    open fun onCreate(db: SupportSQLiteDatabase) {}

    open fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    open fun onDowngrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    open fun onOpen(db: SupportSQLiteDatabase) {}
}
