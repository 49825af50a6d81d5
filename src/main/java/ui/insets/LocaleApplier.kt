/*
 * Callback for the language settings screen whose behaviour is fixed by kind: kind 0 triggers a
 * back press, while any other kind closes the screen and applies the selected locale. Both invoke
 * branches call applyLocale, which does the switch.
 */
package ui.insets

import android.app.LocaleManager
import android.os.Build
import com.blankj.utilcode.util.Utils
import com.dradera.repair.component.language.SettingsLanguageActivity
import consent.AppLocaleState
import consent.AppLocales
import java.util.Locale
import localecompat.AppLocaleList
import localecompat.PlatformLocaleList

class LocaleApplier(private val activity: SettingsLanguageActivity, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                applyLocale()
            }

            else -> {
                applyLocale()
            }
        }
    }

    fun applyLocale() {
        when (kind) {
            0-> {

                activity.onBackPressedDispatcher.onBackPressed()

            }
            else -> {


                val languageAdapter = activity.languageAdapter
                // getOrNull yields null for an out-of-range selection; the activity still finishes
                // but no locale is applied.
                val item = languageAdapter.locales.getOrNull(languageAdapter.selectedPosition)
                activity.finish()
                if (item != null) {
                    // locales currently applied to the app
                    val obj = if (Build.VERSION.SDK_INT >= 33) {
                        // On API 33 and up the platform LocaleManager holds the app locales; a
                        // missing service counts as an empty list.
                        val localeManager = Utils.getApp().getSystemService(LocaleManager::class.java)
                        if (localeManager != null) AppLocaleList(
                            PlatformLocaleList(
                                localeManager.applicationLocales
                            )
                        ) else AppLocaleList.EMPTY
                    } else {
                        AppLocaleState.requestedLocales ?: AppLocaleList.EMPTY
                    }
                    // Only the first applied locale is compared, so the selection is applied only
                    // when it differs from that entry.
                    if (item != obj.impl.localeList.get(0)) {
                        AppLocales.applyLocale(item)
                    }
                }
            }
        }
    }
}
