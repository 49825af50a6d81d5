package consent

import android.os.Build
import android.os.LocaleList
import androidx.appcompat.app.n_2
import androidx.appcompat.app.o_2
import androidx.appcompat.app.r_2
import com.bumptech.glide.d_2
import locales.LocaleListCompat
import locales.LocaleListWrapper
import locales.LocaleLists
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
            val config: LocaleList = LocaleLists.create(
                arrayOf(
                    newLocale
                )
            )
            val list = LocaleListWrapper(config)
            val appLocales = LocaleListCompat(list)

            if (Build.VERSION.SDK_INT >= 33) {
                val localeManager = r_2.b()
                if (localeManager != null) {
                    o_2.b(localeManager, n_2.a(list.localeList.toLanguageTags()))
                }
            } else if (appLocales != r_2.e) {
                synchronized(r_2.r) {
                    r_2.e = appLocales
                    r_2.a()
                }
            }
        }
    }



}
