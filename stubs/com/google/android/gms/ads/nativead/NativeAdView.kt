// Stand-in for the ads SDK's native ad view.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var bodyView: View? = null
    var callToActionView: View? = null
    var headlineView: View? = null
    var iconView: View? = null
    var mediaView: MediaView? = null

    /**
     * Ignored here, while the SDK binds the ad to this view.
     */
    fun setNativeAd(nativeAd: NativeAd) {}
}
