/*
 * Pads the view this listener is attached to by the system bar insets. The new padding replaces
 * any padding from the layout, and the insets are passed on unconsumed.
 */
package ui.insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

// pads the screen root by the system bars
class SystemBarsPaddingListener(private val kind: Int, private val target: Any) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }
}
