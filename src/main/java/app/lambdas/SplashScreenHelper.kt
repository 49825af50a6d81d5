/*
 * install applies the post-splash theme, and setKeepOnScreenCondition stores the condition.
 * setOnExitAnimationListener then polls that condition on the decor view's queue and hands the
 * listener a CompatHelper for the activity once it allows exit. If no condition is set by the
 * first pass, the listener is called at once.
 */
package app.lambdas

import android.app.Activity
import android.util.TypedValue
import androidx.core.splashscreen.SplashScreen
import compat.CompatHelper
import content.receive.ActionDispatcher

// Launcher splash screen: switches to the post-splash theme and tells the exit listener once the splash may go.
open class SplashScreenHelper(val activity: Activity) {
    private var keepOnScreenCondition: SplashScreen.KeepOnScreenCondition? = null

    val context: Activity get() = activity

    open fun install() {
        val value = TypedValue()
        // When the theme defines no postSplashScreenTheme attribute, the current theme stays.
        if (activity.theme.resolveAttribute(androidx.core.splashscreen.R.attr.postSplashScreenTheme, value, true)) {
            activity.setTheme(value.resourceId)
        }
    }

    fun setKeepOnScreenCondition(condition: SplashScreen.KeepOnScreenCondition) {
        keepOnScreenCondition = condition
    }

    fun setOnExitAnimationListener(listener: ActionDispatcher) {
        val decorView = activity.window.decorView
        decorView.post(object : Runnable {
            override fun run() {
                if (keepOnScreenCondition?.shouldKeepOnScreen() == true) {
                    // Reposting the same runnable rechecks once per queue pass without blocking
                    // the main thread.
                    decorView.post(this)
                } else {
                    listener.openSplash(CompatHelper(activity))
                }
            }
        })
    }
}
