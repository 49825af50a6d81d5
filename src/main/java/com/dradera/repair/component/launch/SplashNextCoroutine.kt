/*
 * Once SplashActivity is resumed, hides its progress indicator and passes the activity to
 * AdManager.show with a NextAction of type 1.
 */
package com.dradera.repair.component.launch

import ads.AdManager
import android.view.View
import androidx.lifecycle.withResumed
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.splashNext(activity: SplashActivity) {
    with(activity.lifecycle) {
        withResumed {
            // INVISIBLE keeps the indicator's layout space.
            activity.binding.progressIndicator.visibility = View.INVISIBLE
            AdManager.instance.show(activity, NextAction(activity, 1))
        }
    }
}
