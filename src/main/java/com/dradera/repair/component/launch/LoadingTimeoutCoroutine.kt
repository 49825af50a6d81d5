package com.dradera.repair.component.launch

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// proceeds after seven seconds if the ad callback has not come yet
suspend fun CoroutineScope.loadingTimeout(
    activity: LoadingActivity,
    adLoaded: Ref.BooleanRef,
    finished: Ref.BooleanRef,
) {
    delay(7000L)
    if (!activity.isFinishing && !activity.isDestroyed && !adLoaded.element) {
        finished.element = true
        activity.proceed()
    }
}
