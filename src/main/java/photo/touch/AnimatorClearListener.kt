/*
 * Clears the PhotoView's reference to an animator once it ends, so the view no longer sees a
 * translate or settle animation as running.
 */
package photo.touch

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.dradera.repair.view.photo.PhotoView

class AnimatorClearListener(@JvmField val view: PhotoView, @JvmField val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                // Kind 0 targets translateAnimator and any other kind targets settleAnimator; the
                // equality check leaves alone a different animator that was assigned in the
                // meantime.
                if (animation == view.translateAnimator) {
                   view.translateAnimator = null
                }
            }
            else -> {
                if (animation == view.settleAnimator) {
                    view.settleAnimator = null
                }
            }
        }
    }
}
