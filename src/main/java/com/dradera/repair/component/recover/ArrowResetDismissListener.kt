/*
 * When the popup closes, rotates the left icon (index 0) or right icon (index 1) of the recover
 * screen back to 0 degrees; any other index does nothing.
 */
package com.dradera.repair.component.recover

import android.view.View
import android.widget.PopupWindow

class ArrowResetDismissListener(private val arrowIndex: Int, private val activity: RecoverActivity) :
    PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val arrow: View? = when (arrowIndex) {
            0 -> activity.binding.leftIcon
            1 -> activity.binding.rightIcon
            else -> null
        }
        arrow?.animate()?.rotation(0F)
    }
}
