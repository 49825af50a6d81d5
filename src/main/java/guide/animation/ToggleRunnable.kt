package guide.animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.d_2
import com.dradera.repair.R
import com.dradera.repair.component.permission.AllFilesAccessGuideActivity

class ToggleRunnable(
    private val activity: AllFilesAccessGuideActivity,
    private val toggleX: Float,
    private val mode: Int,
) : Runnable {
    override fun run() {
        when {
            mode != 0 -> {
                (activity.binding.filterView as ImageFilterView).visibility = View.GONE
                (activity.binding.filterView as ImageFilterView).translationX = toggleX
                activity.binding.thumb.translationX = toggleX

                // 背景渐变动画
                val drawNo = ResourcesCompat.getDrawable(
                    activity.resources,
                    R.drawable.bg_all_files_access_guide_toggle_no,
                    activity.theme
                )
                val drawYes = ResourcesCompat.getDrawable(
                    activity.resources,
                    R.drawable.bg_all_files_access_guide_toggle_yes,
                    activity.theme
                )
                val drawable = TransitionDrawable(arrayOf(drawYes, drawNo))
                (activity.binding.rootLayout as RelativeLayout).background = drawable
                drawable.startTransition(500)

                val firstSettleAnim = ObjectAnimator.ofFloat(activity.binding.thumb, d_2.O("", ""), 1.2f, 1.0f)
                val secondSettleAnim = ObjectAnimator.ofFloat(activity.binding.thumb, d_2.O("", ""), 1.2f, 1.0f)
                val returnAnim = ObjectAnimator.ofFloat(activity.binding.thumb, d_2.O("", ""), 80f, toggleX)
                val revealAnim = ObjectAnimator.ofFloat(activity.binding.thumb, d_2.O("", ""), 0f, 1.0f)

                val animatorSet = AnimatorSet()
                animatorSet.playTogether(revealAnim, secondSettleAnim, firstSettleAnim, returnAnim)
                animatorSet.duration = 1000

                animatorSet.addListener(ImageFilterVisibilityListener(activity))
                animatorSet.addListener(AnimatorEndListener(activity, toggleX, 0))
                animatorSet.start()
            }

            else -> {
                val rootWidth = (activity.binding.rootLayout as RelativeLayout).width.toFloat() -
                        (activity.binding.filterView as ImageFilterView).width - SizeUtils.dp2px(6.0f)
                val rootAnim = ObjectAnimator.ofFloat(activity.binding.rootLayout as RelativeLayout, d_2.O("", ""), 0.3f, 1.0f)


                val rootView = (activity.binding.rootLayout as RelativeLayout).rootView
                // 从右到左布局时反向移动
                val filterAnim = if (rootView.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    ObjectAnimator.ofFloat(activity.binding.filterView as ImageFilterView, d_2.O("", ""), toggleX, -rootWidth)
                } else {
                    ObjectAnimator.ofFloat(activity.binding.filterView as ImageFilterView, d_2.O("", ""), toggleX, rootWidth)
                }
                val thumbAnim = ObjectAnimator.ofFloat(
                    activity.binding.thumb,
                    d_2.O("", ""),
                    toggleX,
                    if (rootView.layoutDirection == View.LAYOUT_DIRECTION_RTL) -rootWidth else rootWidth
                )

                val set = AnimatorSet()
                set.playTogether(rootAnim, filterAnim, thumbAnim)
                set.duration = 1000
                set.start()
                set.addListener(AnimatorEndListener(activity, toggleX, 1))
            }
        }
    }
}
