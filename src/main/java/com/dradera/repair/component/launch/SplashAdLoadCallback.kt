/*
 * Handles the app-open ad result for SplashActivity. Success and failure both set adLoaded and
 * proceed, unless the activity is finishing or destroyed, or splashTimeout has already set
 * finished.
 */
package com.dradera.repair.component.launch

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlin.jvm.internal.Ref

class SplashAdLoadCallback(
    private val adLoaded: Ref.BooleanRef,
    private val activity: SplashActivity,
    private val finished: Ref.BooleanRef,
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        adLoaded.element = true
        if (!activity.isFinishing && !activity.isDestroyed && !finished.element) activity.proceed()
    }

    /**
     * Failure also sets adLoaded, so the timeout skips its own proceed.
     */
    override fun onAdFailedToLoad(e: LoadAdError) {
        adLoaded.element = true
        if (!activity.isFinishing && !activity.isDestroyed && !finished.element) activity.proceed()
    }
}
