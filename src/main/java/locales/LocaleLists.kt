package locales

import android.os.LocaleList
import java.util.Locale

typealias LocaleListCompat = localecompat.AppLocaleList

typealias LocaleListWrapper = localecompat.PlatformLocaleList

object LocaleLists {
    @JvmStatic
    fun create(locales: Array<Locale>): LocaleList = LocaleList(*locales)
}
