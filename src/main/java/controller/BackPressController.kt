/*
 * enableCallback runs the stored action only while the activity is neither finishing nor
 * destroyed; otherwise the call is silently dropped.
 */
package controller

import android.app.Activity

// holds the action the dashboard goes on with once the pending step (ask dialog or scan check) is done
class BackPressController(private val activity: Activity, private val action: () -> Unit) {
    fun enableCallback() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            action()
        }
    }
}
