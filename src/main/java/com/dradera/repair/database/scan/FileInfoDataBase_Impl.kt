/*
 * Implements the Room database. Room calls createOpenHelper and createInvalidationTracker during
 * setup, reports no auto-migrations, and requires no converters. onOpened records the opened
 * database and starts the tracker on it. clearAllTables empties the one entity table, and
 * fileInfoDao builds the single DAO lazily.
 */
package com.dradera.repair.database.scan

import com.bumptech.glide.d_2
import helper.OpenHelperDelegate
import app.model.ResourceHolder
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import dao.EntityAdapter

class FileInfoDataBase_Impl : FileInfoDataBase() {
  @Volatile
  private var _fileInfoDao: ResourceHolder? = null

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = HashMap<String, String>(0)
    // Both maps are empty, so no shadow tables or view-to-table links are tracked.
    val _viewTables: MutableMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, d_2.O("", ""))
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, OpenHelperDelegate(this, 1, 1), d_2.O("", ""), d_2.O("", ""))
    // The two false flags keep the file out of the no-backup directory and forbid data loss on
    // corruption recovery.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * There are no auto-migrations, so Room gets an empty list and no required specs.
   */
  public override fun getAutoMigrations(map: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    return ArrayList()
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    return HashSet()
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(ResourceHolder::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun clearAllTables() {
    // Calls from the main thread are rejected. The delete runs inside a transaction so it commits
    // as a whole, and endTransaction in finally closes the transaction even if the delete throws.
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `${EntityAdapter.TABLE}`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
    }
  }

  fun onOpened(db: SupportSQLiteDatabase) {
    mDatabase = db
    internalInitInvalidationTracker(db)
  }

  // Double-checked locking so the DAO is created only once
  public override fun fileInfoDao(): ResourceHolder {
    // The volatile field is read once into a local, so the fast path costs a single read and no
    // lock once the DAO exists.
    val cached = _fileInfoDao
    if (cached != null) {
      return cached
    }
    return synchronized(this) {
      if (_fileInfoDao == null) {
        _fileInfoDao = ResourceHolder(this)
      }
      _fileInfoDao!!
    }
  }
}
