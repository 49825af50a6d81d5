/*
 * Turns a loaded native ad into a view. It picks the medium or large layout from the loader's ad
 * type and inflates it without attaching. NativeAdBinder fills the headline, body, call to action,
 * icon and media, the ad is registered on the view, and the view replaces the container's
 * contents.
 */
package app.nativead

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dradera.repair.R
import com.dradera.repair.admob.native_ad.NativeAdType
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

// Shows a loaded native ad in the loader's container (kind 4).
class NativeAdPresenter(private val kind: Int, private val first: Any, private val second: Any) : (NativeAd) -> Unit {

    override fun invoke(nativeAd: NativeAd) {
        val loader = first as NativeAdLoader
        val container = second as FrameLayout
        // The when has no else branch, so a new NativeAdType value stops this from compiling until
        // a layout is chosen for it.
        val layout = when (loader.adType) {
            NativeAdType.Medium -> R.layout.layout_native_ad_medium
            NativeAdType.Large -> R.layout.layout_native_ad_large
        }
        // attachToRoot is false so the view can be filled before it is added, while the container
        // still supplies its layout params.
        val adView = LayoutInflater.from(container.context).inflate(layout, container, false) as NativeAdView
        NativeAdBinder.bindHeadline(adView, adView.findViewById<TextView>(R.id.headline)!!, nativeAd)
        NativeAdBinder.bindBody(adView, adView.findViewById<TextView>(R.id.body)!!, nativeAd)
        NativeAdBinder.bindCallToAction(adView, adView.findViewById<TextView>(R.id.call_to_action)!!, nativeAd)
        NativeAdBinder.bindIcon(adView, adView.findViewById<ImageView>(R.id.icon)!!, nativeAd)
        NativeAdBinder.bindMedia(adView, adView.findViewById<MediaView>(R.id.media)!!, nativeAd)
        adView.setNativeAd(nativeAd)
        // Clearing first leaves exactly one ad view in the container each time an ad is shown.
        container.removeAllViews()
        container.addView(adView)
    }
}
