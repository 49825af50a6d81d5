/*
 * Shared styling helpers: roundCorners installs a RoundOutlineProvider and clips to it, roundEach
 * does that for several views, and padBelowStatusBar keeps a view's top padding in step with the
 * status-bar inset.
 */
package com.dradera.repair.expand.view

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

// Rounded outlines and status-bar padding of the app's views
object ViewStyles {
    // rounds all corners, only the top ones or only the bottom ones; values whose mask bit is set are 0
    fun roundCorners(view: View, radius: Int, top: Int, bottom: Int, mask: Int) {
        // top and bottom are added to radius before the provider is built; roundEach passes 0 for
        // both, so all three values equal radius. clipToOutline makes drawing follow the outline.
        view.outlineProvider = RoundOutlineProvider(radius + top, radius + bottom, radius)
        view.clipToOutline = true
    }

    fun roundEach(radius: Int, views: Array<out View>) = views.forEach { roundCorners(it, radius, 0, 0, 6) }

    // keeps the view below the status bar
    fun padBelowStatusBar(view: View) {
        // Read once, outside the listener, so repeated inset passes don't stack: with 16 px of
        // padding and a 24 px status bar the top stays 40, not 64 after a second pass.
        val top = view.paddingTop
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.setPadding(v.paddingLeft, top + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, v.paddingRight, v.paddingBottom)
            // Returned unconsumed, so child views still receive the insets.
            insets
        }
        // Asks for a fresh inset pass so the listener runs even if insets were dispatched before
        // it was set.
        ViewCompat.requestApplyInsets(view)
    }
}
