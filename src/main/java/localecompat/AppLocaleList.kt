/*
 * Wraps the platform LocaleList; EMPTY holds the platform's empty list, and equality follows the
 * wrapped list.
 */
package localecompat

import android.os.LocaleList

data class PlatformLocaleList(val localeList: LocaleList)

data class AppLocaleList(val impl: PlatformLocaleList) {
    companion object {
        @JvmField
        val EMPTY = AppLocaleList(PlatformLocaleList(LocaleList.getEmptyLocaleList()))
    }
}
