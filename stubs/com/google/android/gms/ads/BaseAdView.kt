// Stand-in for the ads SDK's banner view: a request never fills, the listener hears onAdFailedToLoad.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

open class BaseAdView(context: Context) : FrameLayout(context) {
    private var adListener: AdListener? = null

    /**
     * Ignored here, while the SDK needs the unit id and size set before loadAd.
     */
    fun setAdUnitId(adUnitId: String) {}

    fun setAdSize(adSize: AdSize) {}

    fun setAdListener(listener: AdListener) {
        adListener = listener
    }

    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post { adListener?.onAdFailedToLoad(LoadAdError.noFill()) }
    }
}
