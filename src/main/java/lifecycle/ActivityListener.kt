/*
 * Callback that receives an Activity.
 */
package lifecycle

import android.app.Activity

interface ActivityListener {
    fun onActivity(activity: Activity)
}
