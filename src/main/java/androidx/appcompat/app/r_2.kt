package androidx.appcompat.app

import android.app.LocaleManager
import android.os.Build
import androidx.core.os.LocaleListCompat
import com.blankj.utilcode.util.Utils
import localecompat.AppLocaleList

// The app-locale state of AppCompatDelegate: e the requested locales (before API 33), r their lock.
object r_2 {
    @JvmField
    var e: AppLocaleList? = null

    @JvmField
    val r = Any()

    @JvmStatic
    fun b(): LocaleManager? = Utils.getApp().getSystemService(LocaleManager::class.java)

    // applies the requested locales to the app and its activities
    @JvmStatic
    fun a() {
        val requested = e ?: return
        if (Build.VERSION.SDK_INT < 33) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.wrap(requested.impl.localeList))
        }
    }
}
