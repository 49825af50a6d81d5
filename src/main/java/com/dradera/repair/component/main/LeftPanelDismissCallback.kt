/*
 * Empty back handler: while enabled it consumes back presses and does nothing.
 */
package com.dradera.repair.component.main

import androidx.activity.OnBackPressedCallback

// while the newbie guide panel shows, back press is held until the panel is dismissed
class LeftPanelDismissCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
    }
}
