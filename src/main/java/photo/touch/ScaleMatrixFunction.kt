/*
 * Post-scales the second matrix uniformly by startScale divided by endScale about the view's
 * scalePivot; the first matrix is not used.
 */
package photo.touch

import android.graphics.Matrix
import com.dradera.repair.view.photo.PhotoView

class ScaleMatrixFunction(@JvmField val startScale: Float, @JvmField val endScale: Float, @JvmField val view: PhotoView) : (Matrix, Matrix) -> Unit  {

    override fun invoke(p1: Matrix, p2: Matrix) {
        val startScale = startScale / endScale;
        p2.postScale(startScale, startScale, view.scalePivot.x, view.scalePivot.y)
        return
    }
}
