/*
 * Process-wide holder: requestedLocales and lock are static fields, and applyRequestedLocales
 * pushes the stored list into AppCompatDelegate.
 */
package consent

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import localecompat.AppLocaleList

// The app-locale state of AppCompatDelegate: the requested locales (before API 33) and their lock.
object AppLocaleState {
    @JvmField
    var requestedLocales: AppLocaleList? = null

    @JvmField
    val lock = Any()

    // applies the requested locales to the app and its activities
    @JvmStatic
    fun applyRequestedLocales() {
        // Nothing happens while no locales are stored, and on API 33 and above the call is skipped
        // entirely.
        val requested = requestedLocales ?: return
        if (Build.VERSION.SDK_INT < 33) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.wrap(requested.impl.localeList))
        }
    }
}
