/*
 * Writes each analytics event name to logcat at debug level under the GaUtil tag.
 */
package analytics

import android.util.Log

object GaUtil {
    fun logEvent(name: String) {
        Log.d("GaUtil", name)
    }
}
