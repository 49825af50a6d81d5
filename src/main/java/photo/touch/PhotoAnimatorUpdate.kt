/*
 * Animator update listener whose kind picks the action. Kinds 0 to 2 turn absolute animated values
 * into incremental scale or translation steps on a PhotoView, keeping the previous value in a
 * shared FloatRef. Any other kind invalidates the parent of an ActionBarHolder's container.
 */
package photo.touch

import android.animation.ValueAnimator
import android.view.View
import com.dradera.repair.view.photo.PhotoView
import compat.ContentInfoRequest
import kotlin.jvm.internal.Ref

class PhotoAnimatorUpdate(val kind: Int, val target: Any, val ref: Any?) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val view = target as PhotoView
                val lastValue = ref as Ref.FloatRef
                val value = animation.animatedValue as Float;
                // Scales by the ratio to the previous value, so the steps multiply out to the
                // total; e.g. going from 1.0 to 1.5 scales by 1.5, then from 1.5 to 2.0 by about
                // 1.333.
                view.scaleBy(value / lastValue.element, false);
                lastValue.element = value;
            }
            1 -> {
                val view = (target as PhotoView)
                   
                val lastValue = ref as Ref.FloatRef
                val value = animation.animatedValue as Float;
                // Translates by the previous value minus the current one, which is opposite to the
                // animated direction; animating 0 to 10 moves by -10 in total.
                view.translateBy(lastValue.element - value, 0.0f)
                lastValue.element = value
            }
            2 -> {
                val view = target as PhotoView
                val lastValue = ref as Ref.FloatRef
                val value = animation.animatedValue as Float;
                view.translateBy(0.0f, lastValue.element - value)
                lastValue.element = value
            }
            else -> {
                // The target must be a ContentInfoRequest whose owner is an ActionBarHolder,
                // otherwise these casts throw.
                val content = target as ContentInfoRequest;
                val view = content.owner as ActionBarHolder
                val view2 = view.containerView.getParent() as View;
                view2.invalidate();
            }
        }
    }
}
