/*
 * Fills a rect with a view's screen bounds. For a 100x40 view at screen position (10, 20), the
 * rect becomes (10, 20, 110, 60).
 */
package app.tasks

import android.graphics.Rect
import android.view.View

// Bounds of views for fragment transitions
object TransitionBounds {
    @JvmStatic
    fun getBoundsOnScreen(rect: Rect, view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        rect.set(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }
}
