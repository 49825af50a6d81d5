/*
 * One shared manager keeps the listening activity behind a weak reference, so holding it does not
 * stop a finished activity from being garbage-collected.
 */
package appopen

import android.app.Activity
import java.lang.ref.WeakReference

// Keeps the activity that listens for app-open ads.
class AppOpenAdManager {
    var listener: WeakReference<Activity>? = null

    companion object {
        @JvmStatic
        val instance = AppOpenAdManager()

        @JvmStatic
        fun setAppOpenAdListener(manager: AppOpenAdManager, activity: Activity) {
            manager.listener = WeakReference(activity)
        }
    }
}
