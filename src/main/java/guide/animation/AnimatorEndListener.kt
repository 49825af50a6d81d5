package guide.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Handler
import app.ui.access.LayoutPoster
import com.bumptech.glide.d_2
import com.dradera.repair.component.permission.AllFilesAccessGuideActivity

class AnimatorEndListener(
    private val activity: AllFilesAccessGuideActivity,
    private val toggleX: Float,
    private val mode: Int,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            1 -> {
                val thumbAnim = ObjectAnimator.ofFloat(activity.binding.thumb, d_2.O("", ""), 1.0f, 0.0f)
                thumbAnim.duration = 500
                thumbAnim.start()
                thumbAnim.addListener(AnimatorEndListener(activity, toggleX, 2))
            }

            !in 0..1 -> {
                Handler().postDelayed(LayoutPoster(activity, toggleX), 1500)
            }

            else -> {
                activity.playToggleAnimation(toggleX)
            }
        }

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
