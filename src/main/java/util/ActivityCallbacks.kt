/*
 * Runs the action only while the activity is not finishing, and drops it otherwise.
 */
package util

import android.app.Activity

object ActivityCallbacks {
    fun dispatch(activity: Activity, action: () -> Unit) {
        if (!activity.isFinishing) action()
    }
}
