/*
 * Waits until LoadingActivity is resumed, then passes it to AdManager.show with a NextAction of
 * type 0.
 */
package com.dradera.repair.component.launch

import ads.AdManager
import androidx.lifecycle.withResumed
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadingNext(activity: LoadingActivity) {
    with(activity.lifecycle) {
        withResumed {
            AdManager.instance.show(activity, NextAction(activity, 0))
        }
    }
}
