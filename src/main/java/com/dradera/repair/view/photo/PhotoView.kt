/*
 * Zoomable image view built on two matrices: baseMatrix fits the drawable into the padded bounds,
 * displayMatrix holds the user's zoom and pan in view coordinates, and applyDisplayMatrix combines
 * them into the image matrix. onTouchEvent feeds a lazily created TouchHandler and its
 * GestureDetector, turning one-finger moves into damped drags, two-finger moves into pinch zoom
 * around their midpoint, and fast releases into flings. computeOffset measures how far the mapped
 * drawable sits off the bounds, and settleBounds, translateBy and fling use it to pull content
 * back, while cancelAnimators stops the tracked animators.
 */
package com.dradera.repair.view.photo

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import app.animation.RevealAnimatorListener
import app.lambdas.BranchLambda
import kotlin.jvm.internal.Ref
import kotlin.math.hypot
import photo.touch.AnimatorClearListener
import photo.touch.BounceEdgeFunction
import photo.touch.BounceFlingFunction
import photo.touch.EdgeAnimatorUpdate
import photo.touch.FlingStartAction
import photo.touch.PhotoAnimatorUpdate
import photo.touch.ScaleMatrixFunction
import photo.touch.TouchHandler
import photo.touch.TranslateFunction

/** An image shown through a matrix that the user drags, pinches, double-taps and flings. */
class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /**
     * Fit-to-view mapping from drawable pixels to the padded area, rebuilt by updateBaseMatrix
     * when the drawable or the size changes.
     */
    private val baseMatrix = Matrix()
    /**
     * Applied after baseMatrix, so its coordinates are view pixels and touch points serve directly
     * as pivots.
     */
    val displayMatrix = Matrix()
    private val drawMatrix = Matrix()
    /**
     * The point scaleBy scales around, in view pixels; onMove sets it to the pinch midpoint.
     */
    val scalePivot = PointF()

    /**
     * Scale limits, where 1 is the fitted size; scaleBy with limited set and settleBounds clamp to
     * them.
     */
    var minScale = 1.0f
    var maxScale = 3.0f
    var zoomable = true
    var zoomDuration = 300L
    var zoomInterpolator: TimeInterpolator = DecelerateInterpolator()
    var bounceInterpolator: TimeInterpolator = DecelerateInterpolator()
    // how far past an edge the content may be dragged, as a part of the view size
    var bounceDistance = 0.3f
    // directions the content may not move in: 1 left, 2 up, 4 right, 8 down
    var bounceDirection = 0

    var onTap: (() -> Unit)? = null
    var onLongPress: (() -> Unit)? = null
    var onDragEnd: (() -> Unit)? = null

    /**
     * translateAnimator is the running pan or fling, settleAnimator the running scale animation,
     * and activeAnimator whichever of them started last; a touch-down cancels only when
     * translateAnimator is non-null.
     */
    var translateAnimator: Animator? = null
    var settleAnimator: Animator? = null
    var activeAnimator: Animator? = null

    /**
     * Created on first use in onTouchEvent; the value is used as a TouchHandler holding pointer
     * ids, the velocity tracker and the drag and pinch state.
     */
    private val touchHandler = lazy(BranchLambda(26, this))

    val scale: Float
        get() {
            // Reads the x scale of displayMatrix only, so 1 means the fitted size and 2 twice
            // that, whatever baseMatrix did.
            val values = FloatArray(9)
            displayMatrix.getValues(values)
            return values[Matrix.MSCALE_X]
        }

    init {
        // ImageView honours imageMatrix only with the MATRIX scale type; any other type would
        // ignore the zoom.
        scaleType = ScaleType.MATRIX
    }

    /**
     * Space inside the padding; zero or negative before layout, which updateBaseMatrix treats as
     * not ready.
     */
    fun boundsWidth(): Float = (width - paddingLeft - paddingRight).toFloat()

    fun boundsHeight(): Float = (height - paddingTop - paddingBottom).toFloat()

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // A new image starts unzoomed and centred: the old zoom and pan are dropped before the fit
        // is recomputed.
        displayMatrix.reset()
        updateBaseMatrix()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A size change refits the drawable but keeps displayMatrix, so the current zoom carries
        // over.
        updateBaseMatrix()
    }

    // Fits the drawable in the middle of the view
    private fun updateBaseMatrix() {
        // With no drawable there is nothing to fit and the image matrix is left as it is.
        val d = drawable ?: return
        baseMatrix.reset()
        // If the drawable has no intrinsic size or the view has no size yet, baseMatrix stays
        // identity; a later onSizeChanged refits once the view is measured.
        if (d.intrinsicWidth > 0 && d.intrinsicHeight > 0 && boundsWidth() > 0 && boundsHeight() > 0) {
            val src = RectF(0.0f, 0.0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
            val dst = RectF(
                paddingLeft.toFloat(), paddingTop.toFloat(),
                paddingLeft + boundsWidth(), paddingTop + boundsHeight()
            )
            // CENTER keeps the aspect ratio: a 1000x500 image in 500x500 bounds with no padding
            // scales by 0.5 to 500x250 and sits 125 px from the top.
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER)
        }
        applyDisplayMatrix()
    }

    fun applyDisplayMatrix() {
        // Base first, display after: postConcat applies displayMatrix to points already mapped
        // into view space.
        drawMatrix.set(baseMatrix)
        drawMatrix.postConcat(displayMatrix)
        imageMatrix = drawMatrix
        invalidate()
    }

    // Hands the offsets that bring the content (displayed through matrix, or changed by transform) back into bounds
    private fun computeOffset(transform: ((Matrix, Matrix) -> Unit)?, out: (Any?, Any?) -> Any?) {
        // Offsets come back through out as boxed Floats; with no drawable or no intrinsic size
        // both are 0.
        val d = drawable
        if (d == null || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) {
            out(0.0f, 0.0f)
            return
        }
        // Works on a copy so measuring never moves the content; transform may alter the copy to
        // test a prospective matrix before it is applied.
        val matrix = Matrix(displayMatrix)
        transform?.invoke(displayMatrix, matrix)
        // Prepending baseMatrix reproduces the drawn mapping, so rect ends up in view pixels.
        matrix.preConcat(baseMatrix)
        val rect = RectF(0.0f, 0.0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        matrix.mapRect(rect)
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        // A side smaller than the bounds is centred, otherwise a gap at either end is closed. With
        // bounds 0..500: width 400 at left 10 gives 40, width 800 at left 30 gives -30, width 800
        // at left -400 (right 400) gives 100.
        val dx = when {
            rect.width() <= boundsWidth() -> left + (boundsWidth() - rect.width()) / 2 - rect.left
            rect.left > left -> left - rect.left
            rect.right < left + boundsWidth() -> left + boundsWidth() - rect.right
            else -> 0.0f
        }
        // Same rule vertically, with the top padding and boundsHeight.
        val dy = when {
            rect.height() <= boundsHeight() -> top + (boundsHeight() - rect.height()) / 2 - rect.top
            rect.top > top -> top - rect.top
            rect.bottom < top + boundsHeight() -> top + boundsHeight() - rect.bottom
            else -> 0.0f
        }
        out(dx, dy)
    }

    fun computeEdgeOffset(out: (Any?, Any?) -> Unit) = computeOffset(null, out)

    fun animateWith(block: (Any?, Any?) -> Any?) = computeOffset(null, block)

    fun updateScalePivot(x: Float, y: Float) {
        scalePivot.set(x, y)
    }

    // Scales around the pivot; limited keeps the scale between minScale and maxScale
    fun scaleBy(factor: Float, limited: Boolean) {
        var f = factor
        if (limited) {
            val current = scale
            // Clamps the resulting scale, not the factor: at 2.5 a factor of 1.5 would give 3.75,
            // so with maxScale 3 f becomes 1.2. An unlimited call can pass the limits, which
            // settleBounds later pulls back.
            f = (current * factor).coerceIn(minScale, maxScale) / current
        }
        displayMatrix.postScale(f, f, scalePivot.x, scalePivot.y)
        applyDisplayMatrix()
    }

    // Moves the content; damped moves slow down the farther the content is past an edge
    fun translateBy(dx: Float, dy: Float, damped: Boolean = false) {
        // Refs let BounceEdgeFunction rewrite the move; computeOffset calls it synchronously, so
        // the adjusted values are ready before the move is applied.
        val offsetX = Ref.FloatRef().apply { element = dx }
        val offsetY = Ref.FloatRef().apply { element = dy }
        if (damped) {
            computeOffset(null, BounceEdgeFunction(this, offsetX, offsetY))
        }
        // The final offsets go to TranslateFunction, which gets fresh refs of its own.
        TranslateFunction(this, Ref.FloatRef(), Ref.FloatRef()).invoke(offsetX.element, offsetY.element)
    }

    fun animateScale(from: Float, to: Float, duration: Long, interpolator: TimeInterpolator) {
        // Cancels any pan, fling or earlier scale animation first, so only this one drives
        // displayMatrix.
        cancelAnimators()
        val animator = ValueAnimator.ofFloat(from, to)
        animator.duration = duration
        animator.interpolator = interpolator
        animator.addUpdateListener(PhotoAnimatorUpdate(0, this, Ref.FloatRef().apply { element = from }))
        animator.addListener(AnimatorClearListener(this, 1))
        animator.addListener(RevealAnimatorListener(this, interpolator))
        // Stored as both settleAnimator and activeAnimator, so cancelAnimators can stop it.
        settleAnimator = animator
        activeAnimator = animator
        animator.start()
    }

    fun animateTranslation(dx: Float, dy: Float, interpolator: TimeInterpolator) {
        // Already in place: no animator is created and the running one is left alone.
        if (dx == 0.0f && dy == 0.0f) {
            return
        }
        // Each axis runs from its full offset down to 0; both play together for zoomDuration.
        val x = ValueAnimator.ofFloat(dx, 0.0f)
        x.addUpdateListener(PhotoAnimatorUpdate(1, this, Ref.FloatRef().apply { element = dx }))
        val y = ValueAnimator.ofFloat(dy, 0.0f)
        y.addUpdateListener(PhotoAnimatorUpdate(2, this, Ref.FloatRef().apply { element = dy }))
        val set = AnimatorSet()
        set.playTogether(x, y)
        set.duration = zoomDuration
        set.interpolator = interpolator
        set.addListener(AnimatorClearListener(this, 0))
        translateAnimator?.cancel()
        translateAnimator = set
        set.start()
    }

    // Brings scale and position back within their limits
    fun settleBounds(animate: Boolean) {
        // With minScale 1, a scale of 0.6 targets 1.0, while 2.0 is already in range and goes
        // straight to the position step.
        val current = scale
        val target = current.coerceIn(minScale, maxScale)
        if (target != current) {
            if (animate) {
                // Returns without the position step below.
                animateScale(current, target, zoomDuration, zoomInterpolator)
                return
            }
            // Rescales displayMatrix in place; the position step then runs on the corrected scale.
            ScaleMatrixFunction(target, current, this).invoke(displayMatrix, displayMatrix)
            applyDisplayMatrix()
        }
        if (animate) {
            // The animated path hands the edge offsets to BounceFlingFunction; the immediate one
            // applies them with an undamped translateBy.
            computeOffset(null, BounceFlingFunction(this))
        } else {
            computeOffset(null) { dx, dy -> translateBy(dx as Float, dy as Float) }
        }
    }

    private fun fling(velocityX: Float, velocityY: Float) {
        val edgeX = Ref.FloatRef()
        val edgeY = Ref.FloatRef()
        FlingStartAction(this, edgeX, edgeY).invoke()
        // per-frame steps that slow down to nothing; no fling along an axis already past its edge
        val x = ValueAnimator.ofFloat(if (edgeX.element == 0.0f) velocityX / 60 else 0.0f, 0.0f)
        x.addUpdateListener(EdgeAnimatorUpdate(this, 0))
        val y = ValueAnimator.ofFloat(if (edgeY.element == 0.0f) velocityY / 60 else 0.0f, 0.0f)
        y.addUpdateListener(EdgeAnimatorUpdate(this, 1))
        val set = AnimatorSet()
        set.playTogether(x, y)
        set.duration = zoomDuration
        set.interpolator = DecelerateInterpolator()
        set.addListener(AnimatorClearListener(this, 0))
        set.addListener(RevealAnimatorListener(this, bounceInterpolator))
        // Becoming translateAnimator means the next touch-down cancels the fling and the finger
        // catches the content.
        translateAnimator = set
        activeAnimator = set
        set.start()
    }

    private fun cancelAnimators() {
        // activeAnimator is cleared before cancel(), so listeners that cancel() calls
        // synchronously already see it as null.
        activeAnimator = null
        translateAnimator?.cancel()
        settleAnimator?.cancel()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a drawable the plain ImageView handling applies and no gesture state is touched.
        if (drawable == null) {
            return super.onTouchEvent(event)
        }
        val handler = touchHandler.value as TouchHandler
        (handler.gestureDetector.value as GestureDetector).onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            // Each gesture gets a fresh tracker; one left over from an unfinished gesture is
            // recycled first.
            handler.velocityTracker?.recycle()
            handler.velocityTracker = VelocityTracker.obtain()
        }
        handler.velocityTracker?.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stops all tracked animations, but only when a pan or fling is set.
                if (translateAnimator != null) {
                    cancelAnimators()
                }
                handler.updatePrimaryPointer(event, 0, false)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // Only one extra finger is tracked; a third is ignored while a second is down.
                if (handler.secondaryPointerId == -1) {
                    handler.updateSecondaryPointer(event, event.actionIndex)
                }
            }
            MotionEvent.ACTION_MOVE -> onMove(handler, event)
            MotionEvent.ACTION_POINTER_UP -> {
                val index = event.actionIndex
                // If the primary finger lifts, the secondary takes its place; findPointerIndex
                // gives -1 when there is none.
                if (event.getPointerId(index) == handler.primaryPointerId) {
                    handler.updatePrimaryPointer(event, event.findPointerIndex(handler.secondaryPointerId), true)
                }
                handler.selectPointer(event, index)
            }
            MotionEvent.ACTION_UP -> {
                var flung = false
                val tracker = handler.velocityTracker
                // Only a drag that is not a pinch can fling; a tap or a zoom release never does.
                if (handler.dragging && !handler.pinching && tracker != null) {
                    // 1000 gives pixels per second; e.g. 3000 and 4000 give a speed of 5000, which
                    // is compared with minFlingVelocity.
                    tracker.computeCurrentVelocity(1000)
                    val vx = tracker.xVelocity
                    val vy = tracker.yVelocity
                    if (hypot(vx, vy) > handler.minFlingVelocity.value as Float) {
                        fling(vx, vy)
                        flung = true
                    }
                }
                handler.updatePrimaryPointer(event, -1, flung)
                handler.velocityTracker?.recycle()
                // Nulled after recycling so no later event writes to a released tracker.
                handler.velocityTracker = null
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancel clears both pointers and never flings.
                handler.updateSecondaryPointer(event, -1)
                handler.updatePrimaryPointer(event, -1, false)
                handler.velocityTracker?.recycle()
                handler.velocityTracker = null
            }
        }
        return true
    }

    private fun onMove(handler: TouchHandler, event: MotionEvent) {
        val first = event.findPointerIndex(handler.primaryPointerId)
        // The primary pointer can be absent from this event; then the move is ignored.
        if (first < 0) {
            return
        }
        val x = event.getX(first)
        val y = event.getY(first)
        val second = if (handler.secondaryPointerId != -1) event.findPointerIndex(handler.secondaryPointerId) else -1
        // Two tracked fingers with zoom enabled pinch; otherwise two fingers fall through to a
        // one-finger drag.
        if (second >= 0 && zoomable) {
            val x2 = event.getX(second)
            val y2 = event.getY(second)
            val distance = hypot(x2 - x, y2 - y)
            val mid = TouchHandler.midpoint(PointF(x, y), PointF(x2, y2))
            handler.pinching = true
            updateScalePivot(mid.x, mid.y)
            // While pinchDistance is not positive no scaling happens, so the first pinch move only
            // records it; after that each move scales by the ratio, e.g. 200 to 220 px gives 1.1.
            if (handler.pinchDistance > 0.0f) {
                scaleBy(distance / handler.pinchDistance, true)
            }
            // Pans by how far the midpoint moved since the last event, undamped.
            translateBy(mid.x - handler.midpoint.x, mid.y - handler.midpoint.y)
            handler.pinchDistance = distance
            handler.midpoint = mid
            // Both reference points follow the fingers, so if one lifts the drag goes on from here
            // without a jump.
            handler.primaryDown.set(x, y)
            handler.secondaryDown.set(x2, y2)
            return
        }
        // Measured from the last applied position, or from the down point before the drag begins.
        val dx = x - handler.primaryDown.x
        val dy = y - handler.primaryDown.y
        // Motion under the slop is neither applied nor reset, so it builds up: with an 8 px slop a
        // 5 px move does nothing, and at 10 px the drag starts and moves the full 10 px at once.
        if (!handler.dragging && hypot(dx, dy) > handler.touchSlop.value as Float) {
            handler.dragging = true
        }
        if (handler.dragging) {
            translateBy(dx, dy, true)
            // Resetting the reference makes each later move an increment rather than the total
            // since touch-down.
            handler.primaryDown.set(x, y)
        }
    }
}
