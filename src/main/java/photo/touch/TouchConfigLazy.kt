/*
 * Initializer for TouchHandler's lazy values: kind 1 gives the minimum fling velocity, kind 2 and
 * any unknown kind give the touch slop, and kind 0 gives a GestureDetector wired to
 * PhotoGestureListener.
 */
package photo.touch

import android.view.GestureDetector
import android.view.ViewConfiguration

class TouchConfigLazy(val handler: TouchHandler, val kind: Int) : () -> Any {
    override fun invoke(): Any { 
        when (kind) {
            1 -> {
                // Numbers come back boxed as Any, so callers must cast them to Float.
                return ViewConfiguration.get(handler.context).scaledMinimumFlingVelocity.toFloat();
            }
            2 -> {
               return ViewConfiguration.get(handler.context).scaledTouchSlop.toFloat()
            }
            0 ->{
                return GestureDetector(handler.context, PhotoGestureListener(handler))
            }
        }
        return ViewConfiguration.get(handler.context).scaledTouchSlop.toFloat()
    }
}
