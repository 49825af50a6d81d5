/*
 * Moves the PhotoView's display matrix by a delta, dropping any component blocked by
 * bounceDirection, and adds what was applied to shared running totals.
 */
package photo.touch

import com.dradera.repair.view.photo.PhotoView
import kotlin.jvm.internal.Ref

class TranslateFunction(@JvmField val view: PhotoView, @JvmField val totalX: Ref.FloatRef, @JvmField val totalY: Ref.FloatRef) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        var dx = (p1 as Number).toFloat();
        var dy = (p2 as Number).toFloat();
        // Drop movement along directions whose bit is set in the bounce direction mask
        if (if (dx > 0.0f) (view.bounceDirection and 4) != 0 else dx < 0.0f && (view.bounceDirection and 1) != 0) {
            dx = 0.0f;
        }
        if (if (dy > 0.0f) (view.bounceDirection and 8) != 0 else dy < 0.0f && (view.bounceDirection and 2) != 0) {
            dy = 0.0f;
        }
        // When both components are blocked, nothing is applied and the totals stay unchanged.
        if (dx == 0.0f && dy == 0.0f) {
            return Unit;
        }
        totalX.element += dx;
        totalY.element += dy;
        view.displayMatrix.postTranslate(dx, dy);
        view.applyDisplayMatrix();
        return Unit;
    }
}
