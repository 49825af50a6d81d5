/*
 * Fills the two shared FloatRefs with the edge offset the PhotoView computes, by handing
 * computeEdgeOffset a FloatRefSetter bound to them.
 */
package photo.touch

import com.dradera.repair.view.photo.PhotoView
import kotlin.jvm.internal.Ref

class FlingStartAction(@JvmField val view: PhotoView, @JvmField val xRef: Ref.FloatRef, @JvmField val yRef: Ref.FloatRef) : () -> Unit  {

    override fun invoke() {
        val setter = FloatRefSetter(xRef, yRef);
        view.computeEdgeOffset(setter)
        return
    }
}
