/*
 * Draws a filled round rect in one color with its own paint, over bounds kept as both float and
 * int copies. Each bounds change recomputes them. When compatEnabled is set, the rect is shrunk by
 * paddings from ShadowMetrics, rounded up to whole pixels.
 */
package shadow

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

// Round rect card background: cornerRadius is the shadow inset, maxShadowSize the corner radius
class ShadowDrawable(color: Int, @JvmField var maxShadowSize: Float) : Drawable() {
    @JvmField
    var cornerRadius = 0f

    @JvmField
    var compatEnabled = false

    @JvmField
    var rtlEnabled = true

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply { this.color = color }
    private val boundsF = RectF()
    private val boundsI = Rect()

    fun updateBounds(bounds: Rect?) {
        val b = bounds ?: getBounds()
        boundsF.set(b.left.toFloat(), b.top.toFloat(), b.right.toFloat(), b.bottom.toFloat())
        boundsI.set(b)
        if (compatEnabled) {
            val vertical = ShadowMetrics.verticalPadding(cornerRadius, maxShadowSize, rtlEnabled)
            val horizontal = ShadowMetrics.horizontalPadding(cornerRadius, maxShadowSize, rtlEnabled)
            // With cornerRadius 4, maxShadowSize 8 and rtlEnabled true, horizontal is about 6.34
            // and vertical about 8.34, so the rect is inset by 7 on the left and right and by 9 on
            // the top and bottom.
            boundsI.inset(Math.ceil(horizontal.toDouble()).toInt(), Math.ceil(vertical.toDouble()).toInt())
            boundsF.set(boundsI)
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updateBounds(bounds)
    }

    override fun draw(canvas: Canvas) {
        // Both corner radii of the drawn rect are maxShadowSize.
        canvas.drawRoundRect(boundsF, maxShadowSize, maxShadowSize, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
