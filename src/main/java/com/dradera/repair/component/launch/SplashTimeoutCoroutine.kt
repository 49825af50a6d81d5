package com.dradera.repair.component.launch

import com.bumptech.glide.d_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// proceeds after seven seconds if the ad callback has not come yet
suspend fun CoroutineScope.splashTimeout(
    activity: SplashActivity,
    adLoaded: Ref.BooleanRef,
    finished: Ref.BooleanRef,
) {
    d_2.Q(7000L)
    if (!activity.isFinishing && !activity.isDestroyed && !adLoaded.element) {
        finished.element = true
        activity.proceed()
    }
}
