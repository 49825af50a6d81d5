/*
 * Draws a circular progress ring: a full background oval with a foreground arc on top, sized to
 * the view and inset by half the stroke. Colors, stroke and limits come from XML attributes. The
 * paints are built lazily at the first draw, after init has read those values.
 */
package com.dradera.repair.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.dradera.repair.R

class URCircleProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The initializer sets the field directly, bypassing the setter. Later assignments above max
     * are silently ignored, while negative values are accepted.
     */
    var progress: Int = 30
        set(value) {
            if (value <= max) {
                field = value
                invalidate()
            }
        }
    var max: Int = 0

    private var strokeWidth = 0f
    private var foreColor = 0
    private var backColor = 0

    private val forePaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@URCircleProgressBar.strokeWidth
            color = foreColor
        }
    }
    private val backPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@URCircleProgressBar.strokeWidth
            color = backColor
        }
    }
    private val rectF: RectF by lazy {
        // The initial bounds are computed at first use, but onDraw resets them every frame, so
        // size changes are followed.
        RectF(strokeWidth / 2, strokeWidth / 2, width - strokeWidth / 2, height - strokeWidth / 2)
    }

    init {
        val t = context.obtainStyledAttributes(attrs, R.styleable.URCircleProgressBar)
        // max must be read before progress: while max is still 0, the setter would reject any
        // positive progress.
        max = t.getInteger(R.styleable.URCircleProgressBar_max, 100)
        progress = t.getInteger(R.styleable.URCircleProgressBar_progress, 10)
        strokeWidth = t.getDimension(R.styleable.URCircleProgressBar_strokeWidth, 10f)
        foreColor = t.getColor(R.styleable.URCircleProgressBar_foreColor, Color.BLACK)
        backColor = t.getColor(R.styleable.URCircleProgressBar_backColor, Color.GRAY)
        t.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // With max 100 and progress 30, the sweep is 360 / 100 * 30 = 108 degrees.
        val sweepAngle = 360f / max * progress.toFloat()
        // Insetting by half the stroke width keeps the whole stroke inside the view's bounds.
        rectF.set(strokeWidth / 2, strokeWidth / 2, width - strokeWidth / 2, height - strokeWidth / 2)

        canvas.drawOval(rectF, backPaint)
        // Starting at 90 degrees, the arc begins at the bottom of the circle and grows clockwise.
        canvas.drawArc(rectF, 90f, sweepAngle, false, forePaint)
    }
}
