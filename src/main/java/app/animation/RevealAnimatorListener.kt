/*
 * Serves three animator-listener jobs, chosen by mode. Mode 0 keeps a RecoverViewModel's
 * runningAnimators list and an ArrayMap in step with animators that start and end. Mode 1 widens a
 * circular-reveal widget to an unbounded radius when its animation ends. Mode 2 starts a follow-up
 * animation on a PhotoView. owner and target are untyped and cast per mode, so a mismatched pair
 * throws ClassCastException at the first callback.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import androidx.collection.ArrayMap
import com.dradera.repair.view.photo.PhotoView
import com.google.android.material.circularreveal.CircularRevealWidget
import photo.touch.AnimateToFunction

class RevealAnimatorListener(val mode: Int,
                                    val owner: Any,
                                    val target: Any)
    : AnimatorListenerAdapter() {

    /**
     * Builds mode 2 with the interpolator as owner, which the end callback reuses for the
     * follow-up animation.
     */
    constructor(view: PhotoView, interpolator: TimeInterpolator) : this(
        2, interpolator, view
    )

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> {
                val set = target as ArrayMap<Any?, Any?>
                // The finished animator is dropped both as a key of the map and from the view
                // model's running list that onAnimationStart filled.
                set.remove(animation)
                (owner as RecoverViewModel).runningAnimators.remove(animation)
            }
            1 -> {
                val viewModel = target as CircularRevealWidget
                val revealInfo = viewModel.revealInfo
                // Float.MAX_VALUE makes the reveal circle cover everything, and writing the info
                // back through the setter lets the widget apply it. The !! throws if the widget
                // has no reveal info.
                revealInfo!!.radius = Float.MAX_VALUE
                viewModel.revealInfo = revealInfo
            }
            else -> {
                val view = target as PhotoView
                // Only the animator still registered as active triggers the follow-up, so one that
                // was replaced in the meantime starts nothing.
                if (animation == view.activeAnimator) {
                    view.activeAnimator = null


                    view.animateWith(AnimateToFunction(view, owner as TimeInterpolator))
                }
            }
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (mode) {
            0 -> {
                val viewModel = owner as RecoverViewModel
                viewModel.runningAnimators.add(animation)
            }
            else -> super.onAnimationStart(animation)
        }
    }
}
