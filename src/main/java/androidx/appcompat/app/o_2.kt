package androidx.appcompat.app

import android.app.LocaleManager
import android.os.LocaleList

object o_2 {
    @JvmStatic
    fun a(localeManager: LocaleManager): LocaleList = localeManager.applicationLocales

    @JvmStatic
    fun b(localeManager: LocaleManager, locales: LocaleList) {
        localeManager.applicationLocales = locales
    }
}
