/*
 * Loads native ads for one ad unit and type. Each loadAd call builds a fresh AdLoader that sends
 * successes to NativeAdLoadedListener and failures to CallbackAdListener. The active flag starts
 * true and is cleared by DestroyObserver when the lifecycle given to the secondary constructor
 * ends. Once it is false, arriving ads are destroyed instead of shown. showInto drives loadAd for
 * a FrameLayout: it shows a placeholder first, then hands the ad to NativeAdPresenter, and on
 * failure runs BranchLambda with the frame.
 */
package app.nativead

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle

import app.adcallback.AdLoadCallback
import app.adlistener.CallbackAdListener

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.dradera.repair.R
import com.dradera.repair.admob.native_ad.NativeAdType

import app.lambdas.BranchLambda

class NativeAdLoader(
    val adUnitId: String,
    val adType: NativeAdType = NativeAdType.Medium
) {
    /**
     * Checked when an ad arrives, not when loading starts, so a load begun before destruction
     * still ends with the ad destroyed.
     */
    var active: Boolean = true
    
    // Stops showing ads once the owner is destroyed.
    constructor(owner: Lifecycle, adUnitId: String, adType: NativeAdType = NativeAdType.Medium) 
        : this(adUnitId, adType) {
        // The observer keeps a reference to this loader and drops it when it removes itself on
        // destroy.
        owner.addObserver(
            DestroyObserver(
                this
            )
        )
    }

    /**
     * numberOfLoads runs synchronously before the request is sent. adOptions receives the ad only
     * if it may be shown, and onAdFailedToLoad is handed to the failure listener.
     */
    fun loadAd(
        context: Context,
        numberOfLoads: () -> Unit,
        adOptions: (NativeAd) -> Unit,
        onAdFailedToLoad: () -> Unit,
        mediationListener: AdLoadCallback?,
    ) {
        numberOfLoads()
        // Default NativeAdOptions and a plain AdRequest are built on each call, and nothing is
        // reused between loads.
        AdLoader.Builder(context, adUnitId)
            .forNativeAd(
                NativeAdLoadedListener(
                    holder = this,
                    context = context,
                    onLoaded = adOptions,
                    onLoadedCallback = mediationListener
                )
            )
            .withAdListener(CallbackAdListener(1, this, onAdFailedToLoad, mediationListener))
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .build()
            )
            .build()
            .loadAd(
                AdRequest.Builder()
                    .build()
            )
    }

    fun showInto(frameLayout: FrameLayout, mediationListener: AdLoadCallback?) {
        loadAd(
            frameLayout.context, { 
                // Show a loading placeholder while the ad loads.
                frameLayout.removeAllViews()
                // The frame is cleared and made visible before the placeholder is inflated and
                // attached to it as a child.
                frameLayout.visibility = View.VISIBLE
                LayoutInflater.from(frameLayout.context)
                    .inflate(
                        when (adType) {
                            NativeAdType.Medium -> R.layout.layout_native_ad_medium_shimmer
                            NativeAdType.Large -> R.layout.layout_native_ad_large_shimmer
                        },
                        frameLayout, 
                        true
                    )
            },
            NativeAdPresenter(4, this, frameLayout),
            { BranchLambda(9, frameLayout)() },
            mediationListener
        )
    }

}
