package org.slf4j.helpers

import android.content.Context
import com.blankj.utilcode.util.Utils

// Key-value store of the app's flags and times; booleans and longs are kept in separate files
object d_2 {
    private fun prefs(type: String) = Utils.getApp().getSharedPreferences("values_$type", Context.MODE_PRIVATE)

    @JvmStatic
    fun E(key: String, value: Boolean) = prefs("boolean").edit().putBoolean(key, value).apply()

    @JvmStatic
    fun u(key: String, defaultValue: Boolean): Boolean = prefs("boolean").getBoolean(key, defaultValue)

    @JvmStatic
    fun F(value: Long, key: String) = prefs("long").edit().putLong(key, value).apply()

    @JvmStatic
    fun x(key: String): Long = prefs("long").getLong(key, -1L)
}
