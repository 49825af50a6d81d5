package n0

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

open class v1_2(private val window: Window, private val controller: e6.c_2) {
    fun m(light: Boolean) {
        WindowInsetsControllerCompat(window, controller.view).isAppearanceLightStatusBars = light
    }
}
