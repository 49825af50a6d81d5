/*
 * Forwards each SQLiteOpenHelper step to a DatabaseCallback, passing a SupportSQLiteDatabase
 * wrapper instead of the raw database. The wrapper is kept in dbRef, so every step, and anyone
 * holding dbRef, sees the same wrapper object while the underlying SQLiteDatabase stays the same.
 * The schema version comes from callback.version.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import database.DatabaseCallback
import refs.ValueRef

// Hands the framework's open steps on to a DatabaseCallback, with the database wrapped once in dbRef
class DatabaseOpenHelper(
    context: Context,
    name: String?,
    private val dbRef: ValueRef,
    private val callback: DatabaseCallback,
    val allowDataLossOnRecovery: Boolean
) : SQLiteOpenHelper(context, name, null, callback.version) {

    /**
     * Reuses the stored wrapper only if it wraps this exact SQLiteDatabase. A null or different
     * wrapper, for example after a reopen, is replaced, and the new one is stored before it is
     * returned.
     */
    fun getWrappedDb(sqLiteDatabase: SQLiteDatabase): SupportSQLiteDatabase {
        val current = dbRef.value as FrameworkSQLiteDatabase?
        if (current?.isDelegate(sqLiteDatabase) == true) return current
        val wrapped = FrameworkSQLiteDatabase(sqLiteDatabase)
        dbRef.value = wrapped
        return wrapped
    }

    override fun onConfigure(db: SQLiteDatabase) = callback.onConfigure(getWrappedDb(db))

    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(getWrappedDb(db))

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onUpgrade(getWrappedDb(db), oldVersion, newVersion)

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onDowngrade(getWrappedDb(db), oldVersion, newVersion)

    override fun onOpen(db: SQLiteDatabase) = callback.onOpen(getWrappedDb(db))
}
