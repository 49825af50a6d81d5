/*
 * Holds the settings for opening a database and builds the SQLiteOpenHelper lazily: the first read
 * of helper runs the BranchLambda once under lazy's default lock and casts its result.
 */
package sqlite

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import app.lambdas.BranchLambda
import database.DatabaseCallback

// Opens the database through a DatabaseOpenHelper made on first use
class FrameworkOpenHelper(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: DatabaseCallback,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val allowDataLossOnRecovery: Boolean
) {
    @JvmField
    var writeAheadLoggingEnabled: Boolean = false

    private val delegate = lazy(BranchLambda(7, this))

    val helper: SQLiteOpenHelper
        get() = delegate.value as SQLiteOpenHelper
}
