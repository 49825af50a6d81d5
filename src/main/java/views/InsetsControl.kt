/*
 * Wraps the window's insets controller to switch the status bar icons between light and dark
 * appearance; the two subclasses add nothing.
 */
package views

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat
import compat.CompatHelper

// System bar appearance of a window; the keyboard control comes from the helper
open class InsetsControl(window: Window?, @JvmField val keyboard: CompatHelper) {
    /**
     * window must be non-null, because the !! throws NullPointerException at construction
     * otherwise.
     */
    private val controller = WindowInsetsControllerCompat(window!!, window.decorView)

    fun setLightAppearance(light: Boolean) {
        controller.isAppearanceLightStatusBars = light
    }
}

open class InsetsControl26(window: Window?, keyboard: CompatHelper) : InsetsControl(window, keyboard)

class InsetsControl30(window: Window?, keyboard: CompatHelper) : InsetsControl26(window, keyboard)
