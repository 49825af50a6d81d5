/*
 * Damps x and y offsets held in shared FloatRefs according to how far the content already sits
 * past its edges, handling each axis separately.
 */
package photo.touch

import androidx.core.math.MathUtils
import com.dradera.repair.view.photo.PhotoView
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class BounceEdgeFunction(@JvmField val view: PhotoView, @JvmField val offsetX: Ref.FloatRef, @JvmField val offsetY: Ref.FloatRef) : (Any?, Any?) -> Unit  {

    override fun invoke(p1: Any?, p2: Any?) {
        val dx = (p1 as Number).toFloat();
        val dy = (p2 as Number).toFloat();
        // Damp the offsets the farther the content is dragged past the edge
        if (dx != 0.0f) {
            val abs = abs(dx);
            val width = view.boundsWidth();
            // The overshoot is divided by bounceDistance times the bounds size and clamped to
            // 0..1; e.g. overshoot 50 with bounceDistance 0.25 and width 400 gives 0.5.
            val clamp = MathUtils.clamp(abs / (view.bounceDistance * width), 0.0f, 1.0f);
            // Subtracts the interpolated fraction of the offset, so an interpolation of 1 cancels
            // the offset entirely and 0 leaves it unchanged.
            offsetX.element -= view.bounceInterpolator.getInterpolation(clamp) * offsetX.element;
        }
        if (dy != 0.0f) {
            val abs2 = abs(dy);
            val height = view.boundsHeight();
            val clamp2 = MathUtils.clamp(abs2 / (view.bounceDistance * height), 0.0f, 1.0f);
            offsetY.element -= view.bounceInterpolator.getInterpolation(clamp2) * offsetY.element;
        }
        return 
    }
}
