/*
 * Routes taps, double taps and long presses from the TouchHandler's gesture detector to the host's
 * PhotoView, ignoring each one while a settle animation is running.
 */
package photo.touch

import android.view.GestureDetector
import android.view.MotionEvent

class PhotoGestureListener(val handler: TouchHandler) : GestureDetector.SimpleOnGestureListener() {
    override fun onLongPress(e: MotionEvent) {
        val host = handler.host;
        val view = host.photoView;
        if (view.settleAnimator != null) {
            return
        }
        val longPress = view.onLongPress;
        if (longPress != null) {
            longPress();
            return
        }
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        val host = handler.host;
        val x = e.x;
        val y = e.y;
        val view = host.photoView;
        if (!view.zoomable || view.settleAnimator != null) {
            return true
        }
        val scale = view.scale;
        // Zoom towards whichever scale limit is farther from the current scale
        val targetScale = if (view.maxScale - view.scale > view.scale - view.minScale) {
            view.maxScale
        } else {
            view.minScale
        }
        // The pivot is set to the tap point before animating, so the zoom centres on where the
        // user tapped.
        view.updateScalePivot(x, y);
        view.animateScale(scale, targetScale, view.zoomDuration, view.zoomInterpolator);
        return true;
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        val host = handler.host;
        val view = host.photoView;
        if (view.settleAnimator != null) {
            return true
        }
        val tap = view.onTap;
        if (tap != null) {
            tap();
            return true
        }
        // Single taps are always reported as handled, whether or not an onTap callback exists.
        return true;
    }
}
