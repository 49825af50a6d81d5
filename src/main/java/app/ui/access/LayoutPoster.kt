/*
 * When run, posts a ToggleRunnable with the target activity and offsetY onto the content layout's
 * message queue.
 */
package app.ui.access

import android.widget.RelativeLayout
import com.dradera.repair.component.permission.AllFilesAccessGuideActivity
import guide.animation.ToggleRunnable

class LayoutPoster(val target: AllFilesAccessGuideActivity, val offsetY: Float) : Runnable {
    override fun run() {
        (target.binding.contentLayout as RelativeLayout).post(ToggleRunnable(target, offsetY, 1))
    }
}
