/*
 * Animates PhotoView translation by the two Number arguments, using the view's bounceInterpolator
 * instead of one passed in by the caller.
 */
package photo.touch

import com.dradera.repair.view.photo.PhotoView

class BounceFlingFunction(val view: PhotoView) : (Any?, Any?) -> Any?  {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        view.animateTranslation((p1 as Number).toFloat(), (p2 as Number).toFloat(), view.bounceInterpolator)
        return Unit
    }
}
