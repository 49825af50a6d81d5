/*
 * Adapts a two-argument callback to PhotoView.animateTranslation, casting both arguments to Number
 * and animating with the stored interpolator.
 */
package photo.touch

import android.animation.TimeInterpolator
import com.dradera.repair.view.photo.PhotoView

class AnimateToFunction(val view: PhotoView, val interpolator: TimeInterpolator) : (Any?, Any?) -> Any?  {

    override fun invoke(p1: Any?, p2: Any?): Any? {
       view.animateTranslation((p1 as Number).toFloat(), (p2 as Number).toFloat(), interpolator)
       return Unit;
    }
}
