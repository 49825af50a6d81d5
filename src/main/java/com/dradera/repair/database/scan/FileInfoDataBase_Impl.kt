package com.dradera.repair.database.scan

import com.bumptech.glide.d_2
import helper.OpenHelperDelegate
import app.model.ResourceHolder
import o1.g_2
import o1.p_2
import o1.z_2
import database.f_2
import java.util.Collections

class FileInfoDataBase_Impl : FileInfoDataBase() {
  @Volatile
  private var _fileInfoDao: ResourceHolder? = null

  public override fun e(): p_2 {
    val _shadowTablesMap: MutableMap<String, String> = HashMap<String, String>(0)
    val _viewTables: MutableMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return p_2(this, _shadowTablesMap, _viewTables, d_2.O("", ""))
  }

  public override fun f(config: g_2): f_2 {
    val _openCallback: z_2 = z_2(config, OpenHelperDelegate(this, 1, 1), d_2.O("", ""), d_2.O("", ""))
    val _sqliteConfig: s1.d_2 = s1.d_2(config.a, config.b, _openCallback, false)
    val _helper: f_2 = config.c.b(_sqliteConfig)
    return _helper
  }

  public override fun g(map: LinkedHashMap<Any, Any>): List<Any> {
    return ArrayList()
  }

  public override fun i(): Set<Any> {
    return HashSet()
  }

  public override fun j(): Map<Class<*>, List<Any>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Any>> = HashMap<Class<*>, List<Any>>()
    _typeConvertersMap.put(ResourceHolder::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  // Double-checked locking so the DAO is created only once
  public override fun fileInfoDao(): ResourceHolder {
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
