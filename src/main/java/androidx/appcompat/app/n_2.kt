package androidx.appcompat.app

import android.os.LocaleList

object n_2 {
    @JvmStatic
    fun a(languageTags: String): LocaleList = LocaleList.forLanguageTags(languageTags)
}
