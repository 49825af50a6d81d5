package ui.insets

import android.view.View
import android.view.ViewGroup
import viewcompat.WindowInsetsListener
import viewcompat.WindowInsetsResult

class PaddingInsetsListener(private val view: ViewGroup, private val type: Int): WindowInsetsListener {

    // 7 is the mask of inset types whose sizes become the padding
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsResult
    ): WindowInsetsResult {
        return when (type) {
            0 -> {
                val systemBarInsets = insets.impl.getInsets(7)
                this.view.setPadding(
                    systemBarInsets.left, systemBarInsets.top, systemBarInsets.right,
                    systemBarInsets.bottom
                )
                insets
            }
            1 -> {
                val systemBarInsets = insets.impl.getInsets(7)
                this.view.setPadding(
                    systemBarInsets.left, systemBarInsets.top, systemBarInsets.right,
                    systemBarInsets.bottom
                )
                insets
            }
            2 -> {
                val systemBarInsets = insets.impl.getInsets(7)
                this.view.setPadding(
                    systemBarInsets.left, systemBarInsets.top, systemBarInsets.right,
                    systemBarInsets.bottom
                )
                insets
            }
            3 -> {
                val systemBarInsets = insets.impl.getInsets(7)
                this.view.setPadding(
                    systemBarInsets.left, systemBarInsets.top, systemBarInsets.right,
                    systemBarInsets.bottom
                )
                insets
            }
            4 -> {
                val systemBarInsets = insets.impl.getInsets(7)
                this.view.setPadding(
                    systemBarInsets.left, systemBarInsets.top, systemBarInsets.right,
                    systemBarInsets.bottom)
                insets
            }
            else -> {
                val systemBarInsets = insets.impl.getInsets(7)
                this.view.setPadding(
                    systemBarInsets.left, systemBarInsets.top, systemBarInsets.right,
                    systemBarInsets.bottom
                )
                insets
            }
        }
    }
}
