/*
 * Maps the AppLocales tags to locales, picks the row for the current app locale, and hands both to
 * the adapter on the main thread.
 */
package ui.insets

import androidx.appcompat.app.AppCompatDelegate
import consent.AppLocales
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// fills the language list from the app locales and marks the one in use
suspend fun loadLanguages(adapter: LanguageAdapter) {
    val locales = AppLocales.strings.map { Locale.forLanguageTag(it) }
    val current = AppCompatDelegate.getApplicationLocales()[0] ?: Locale.getDefault()
    // An exact match wins, then a match on language alone: current en-GB against tags en and fr
    // gives index 0. With no match the index is -1 and no row is marked.
    val index = locales.indexOfFirst { it == current }.takeIf { it >= 0 }
        ?: locales.indexOfFirst { it.language == current.language }
    withContext(Dispatchers.Main) {
        adapter.locales = locales
        adapter.selectedPosition = index
        adapter.notifyDataSetChanged()
    }
}
