/*
 * Applies a single given Locale as the app locale. On API 33 and higher this goes through the
 * system LocaleManager; on older versions the shared request in AppLocaleState is replaced and
 * applied under its lock. strings holds ten entries built by d_2.O.
 */
package consent

import android.app.LocaleManager
import android.os.Build
import android.os.LocaleList
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.d_2
import locales.LocaleListCompat
import locales.LocaleListWrapper
import java.util.Locale

abstract class  AppLocales {
    companion object {

        val strings: Array<String> = arrayOf(
            d_2.O("", ""),
            d_2.O("", ""),
            d_2.O("", ""),
            d_2.O("", ""),
            d_2.O("", ""),
            d_2.O("", ""),
            d_2.O("", ""),
            d_2.O("", ""),
            d_2.O("", ""),
            d_2.O("", "")
        )
        fun applyLocale(
            newLocale:Locale
        ) {
            val config: LocaleList = LocaleList(
                *arrayOf(
                    newLocale
                )
            )
            val list = LocaleListWrapper(config)
            val appLocales = LocaleListCompat(list)

            if (Build.VERSION.SDK_INT >= 33) {
                val localeManager = Utils.getApp().getSystemService(LocaleManager::class.java)
                if (localeManager != null) {
                    // The list goes through a language-tag round trip into a fresh LocaleList; if
                    // no LocaleManager is returned, nothing is applied.
                    localeManager.applicationLocales = LocaleList.forLanguageTags(list.localeList.toLanguageTags())
                }
            } else if (appLocales != AppLocaleState.requestedLocales) {
                synchronized(AppLocaleState.lock) {
                    AppLocaleState.requestedLocales = appLocales
                    AppLocaleState.applyRequestedLocales()
                }
            }
        }
    }



}
