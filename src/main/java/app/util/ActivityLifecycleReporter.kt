/*
 * Drives an activity's lifecycle registry from the platform's pre and post callbacks. The up
 * events fire after the activity's own onCreate, onStart and onResume have run. The down events
 * fire before onPause, onStop and onDestroy run. Each handler passes the activity and its event to
 * CompatHelper.handleLifecycleEvent.
 */
package app.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle

// Reports an activity's lifecycle events to its registry from the platform callbacks (API 29+)
class ActivityLifecycleReporter : Application.ActivityLifecycleCallbacks {
    /**
     * The plain callbacks stay empty because the pre and post variants carry the events. Handling
     * both would report each event twice.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) =
        CompatHelper.handleLifecycleEvent(activity, Lifecycle.Event.ON_CREATE)

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPostStarted(activity: Activity) =
        CompatHelper.handleLifecycleEvent(activity, Lifecycle.Event.ON_START)

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPostResumed(activity: Activity) =
        CompatHelper.handleLifecycleEvent(activity, Lifecycle.Event.ON_RESUME)

    /**
     * Sent from the pre callback, so observers see ON_PAUSE while the activity is still resumed.
     */
    override fun onActivityPrePaused(activity: Activity) =
        CompatHelper.handleLifecycleEvent(activity, Lifecycle.Event.ON_PAUSE)

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityPreStopped(activity: Activity) =
        CompatHelper.handleLifecycleEvent(activity, Lifecycle.Event.ON_STOP)

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityPreDestroyed(activity: Activity) =
        CompatHelper.handleLifecycleEvent(activity, Lifecycle.Event.ON_DESTROY)

    override fun onActivityDestroyed(activity: Activity) {}
}
