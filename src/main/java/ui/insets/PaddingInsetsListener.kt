/*
 * Pads a stored ViewGroup by the system-bar insets whenever window insets are applied. Every
 * branch of type, 0 to 4 and the fallback, does the same work, so type has no effect on the
 * outcome; the insets object received is returned as is.
 */
package ui.insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import viewcompat.WindowInsetsListener
import viewcompat.WindowInsetsResult

class PaddingInsetsListener(private val view: ViewGroup, private val type: Int): WindowInsetsListener {

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsResult
    ): WindowInsetsResult {
        return when (type) {
            0 -> {
                // Insets are read for system bars only, so areas such as the keyboard add no
                // padding.
                val systemBarInsets = insets.impl.getInsets(WindowInsetsCompat.Type.systemBars())
                // Padding goes on the ViewGroup given at construction, not the view passed to this
                // callback, and replaces any earlier padding on all four sides.
                this.view.setPadding(
                    systemBarInsets.left, systemBarInsets.top, systemBarInsets.right,
                    systemBarInsets.bottom
                )
                insets
            }
            1 -> {
                val systemBarInsets = insets.impl.getInsets(WindowInsetsCompat.Type.systemBars())
                this.view.setPadding(
                    systemBarInsets.left, systemBarInsets.top, systemBarInsets.right,
                    systemBarInsets.bottom
                )
                insets
            }
            2 -> {
                val systemBarInsets = insets.impl.getInsets(WindowInsetsCompat.Type.systemBars())
                this.view.setPadding(
                    systemBarInsets.left, systemBarInsets.top, systemBarInsets.right,
                    systemBarInsets.bottom
                )
                insets
            }
            3 -> {
                val systemBarInsets = insets.impl.getInsets(WindowInsetsCompat.Type.systemBars())
                this.view.setPadding(
                    systemBarInsets.left, systemBarInsets.top, systemBarInsets.right,
                    systemBarInsets.bottom
                )
                insets
            }
            4 -> {
                val systemBarInsets = insets.impl.getInsets(WindowInsetsCompat.Type.systemBars())
                this.view.setPadding(
                    systemBarInsets.left, systemBarInsets.top, systemBarInsets.right,
                    systemBarInsets.bottom)
                insets
            }
            else -> {
                // Any type outside 0 to 4, including negatives, lands here and behaves like the
                // others.
                val systemBarInsets = insets.impl.getInsets(WindowInsetsCompat.Type.systemBars())
                this.view.setPadding(
                    systemBarInsets.left, systemBarInsets.top, systemBarInsets.right,
                    systemBarInsets.bottom
                )
                insets
            }
        }
    }
}
