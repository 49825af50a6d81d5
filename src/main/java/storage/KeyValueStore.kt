/*
 * Reads and writes flags and times in private SharedPreferences files.
 */
package storage

import android.content.Context
import com.blankj.utilcode.util.Utils

// Key-value store of the app's flags and times; booleans and longs are kept in separate files
object KeyValueStore {
    /**
     * The file name is values_ plus the type, for example values_boolean, fetched through the
     * application context on each call.
     */
    private fun prefs(type: String) = Utils.getApp().getSharedPreferences("values_$type", Context.MODE_PRIVATE)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = prefs("boolean").edit().putBoolean(key, value).apply()

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs("boolean").getBoolean(key, defaultValue)

    /**
     * apply writes asynchronously; here the value comes before the key, unlike putBoolean.
     */
    @JvmStatic
    fun putLong(value: Long, key: String) = prefs("long").edit().putLong(key, value).apply()

    // -1 when the time was never stored
    @JvmStatic
    fun getLong(key: String): Long = prefs("long").getLong(key, -1L)
}
