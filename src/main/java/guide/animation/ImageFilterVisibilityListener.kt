package guide.animation

import android.animation.Animator
import android.view.View
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.dradera.repair.component.permission.AllFilesAccessGuideActivity

class ImageFilterVisibilityListener(
    private val activity: AllFilesAccessGuideActivity,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        (activity.binding.filterView as ImageFilterView).visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
