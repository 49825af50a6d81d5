/*
 * Tracks up to two pointers for dragging and pinching a PhotoView, keeping each pointer's id and
 * down position. Setting a secondary pointer derives the pinch midpoint and distance. Releasing a
 * tracked pointer ends any drag or pinch and may ask the view to settle its bounds. An id of -1
 * marks an empty slot.
 */
package photo.touch

import android.content.Context
import android.graphics.PointF
import android.view.MotionEvent
import android.view.VelocityTracker
import kotlin.math.sqrt

class TouchHandler(val context: Context, val host: PhotoViewHost) {
    var velocityTracker: VelocityTracker? = null
    /**
     * Release logic in updatePrimaryPointer runs only when this is not -1, so a repeated release
     * does nothing.
     */
    var primaryPointerId = -1;
    val primaryDown: PointF;
    var secondaryPointerId = -1;
    val secondaryDown: PointF;
    /**
     * Recomputed only when a secondary pointer is set, not as the pointers move.
     */
    var midpoint: PointF;
    var pinchDistance = 0.0f;
    var dragging = false;
    var pinching = false;
    val touchSlop: Lazy<Any>
    val minFlingVelocity: Lazy<Any>
    val gestureDetector: Lazy<Any>

    // Picks the first pointer that is neither tracked pointer nor excluded as the new secondary pointer
    fun selectPointer(event: MotionEvent, excludeIndex: Int) {
        val pointerCount = event.getPointerCount();
        if (pointerCount >= 0) {
            var i = 0;
            // The index i runs from 0 to pointerCount inclusive; the bounds check skips the extra
            // pass.
            while (true) {
                if (i < event.getPointerCount() && i != excludeIndex) {
                    val pointerId = event.getPointerId(i);
                    if (pointerId != primaryPointerId) {
                        if (pointerId != secondaryPointerId) {
                            updateSecondaryPointer(event, i);
                            return
                        }
                    }
                }
                if (i == pointerCount) {
                    break
                }
                i++
            }
        }
        // Nothing qualified, so the secondary slot is cleared, ending any pinch.
        updateSecondaryPointer(event, -1);
    }

    fun updatePrimaryPointer(event: MotionEvent, index: Int, skipInvalidate: Boolean) {
        if (index != -1) {
            this.primaryPointerId = event.getPointerId(index);
            this.primaryDown.set(event.getX(index), event.getY(index));
        } else if (this.primaryPointerId != -1) {
            this.primaryPointerId = -1;
            if (this.dragging) {
                this.dragging = false;
                val view = this.host.photoView;
                val dragEnd = view.onDragEnd;
                if (dragEnd != null) {
                    dragEnd();
                }
                // onDragEnd still fires when skipInvalidate is true; only settleBounds is skipped.
                if (!skipInvalidate) {
                    view.settleBounds(true)
                }
            }
        }
    }

    fun updateSecondaryPointer(event: MotionEvent, index: Int) {
        if (index != -1) {
            this.secondaryPointerId = event.getPointerId(index);
            this.secondaryDown.set(event.getX(index), event.getY(index));
            this.midpoint = midpoint(this.primaryDown, this.secondaryDown);
            // Euclidean distance between the down points; e.g. (0,0) and (3,4) give 5.
            this.pinchDistance = sqrt((this.secondaryDown.y - this.primaryDown.y) * (this.secondaryDown.y - this.primaryDown.y) + (this.secondaryDown.x - this.primaryDown.x) * (this.secondaryDown.x - this.primaryDown.x));
        } else if (this.secondaryPointerId != -1) {
            this.secondaryPointerId = -1;
            if (this.pinching) {
                this.pinching = false;
                // Passes true only when no drag is still in progress.
                this.host.photoView.settleBounds(!this.dragging);
            }
        }
    }

    init {
            this.primaryDown = PointF(0.0f, 0.0f);
            this.secondaryDown = PointF(0.0f, 0.0f);
            this.midpoint = PointF(0.0f, 0.0f);
            this.touchSlop = lazy(TouchConfigLazy(this, 2))
            this.minFlingVelocity = lazy(TouchConfigLazy(this, 1))
            this.gestureDetector = lazy(TouchConfigLazy(this, 0))
        }

    companion object {
         fun midpoint(p1: PointF, p2: PointF): PointF {
            // Halfway point between the two positions; (0,0) and (10,4) give (5,2).
            return PointF((p2.x - p1.x) / 2.0f + p1.x, (p2.y - p1.y) / 2.0f + p1.y);
        }
    }
}
