/*
 * Applies each animated Float frame as a translation on one axis: horizontal for kind 0, vertical
 * for any other kind.
 */
package photo.touch

import android.animation.ValueAnimator
import com.dradera.repair.view.photo.PhotoView

class EdgeAnimatorUpdate(@JvmField val view: PhotoView, @JvmField val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
               // The animated value goes to translateBy unchanged, not as a difference from the
               // last frame, with true as the third argument.
               view.translateBy(animation.animatedValue as Float, 0.0f, true)
            }
            else -> {
                view.translateBy(0.0f, animation.animatedValue as Float, true)
            }
        }
    }
}
