/*
 * Copies a native ad's assets into caller-supplied views and registers each view on the
 * NativeAdView. When body, call to action, icon or media is null, its view is set to GONE and left
 * unregistered.
 */
package app.nativead

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

object NativeAdBinder {

    fun bindBody(adView: NativeAdView, bodyView: TextView, nativeAd: NativeAd) {
        if (nativeAd.body == null) {
            // GONE rather than INVISIBLE, so the missing body takes no layout space.
            bodyView.visibility = View.GONE
        } else {
            // Visibility is reset because an earlier bind with a null body may have left this view
            // GONE.
            bodyView.visibility = View.VISIBLE
            bodyView.text = nativeAd.body
            adView.bodyView = bodyView
        }
    }

    fun bindCallToAction(adView: NativeAdView, callToActionView: TextView, nativeAd: NativeAd) {
        if (nativeAd.callToAction == null) {
            callToActionView.visibility = View.GONE
        } else {
            callToActionView.visibility = View.VISIBLE
            callToActionView.text = nativeAd.callToAction
            // The view is registered only when it has content, so a hidden button is never
            // attached to the ad.
            adView.callToActionView = callToActionView
        }
    }

    /**
     * The headline gets no null check and is always registered, unlike the other assets.
     */
    fun bindHeadline(adView: NativeAdView, headlineView: TextView, nativeAd: NativeAd) {
        headlineView.text = nativeAd.headline
        adView.headlineView = headlineView
    }

    fun bindIcon(adView: NativeAdView, iconView: ImageView, nativeAd: NativeAd) {
        if (nativeAd.icon == null) {
            iconView.visibility = View.GONE
        } else {
            iconView.visibility = View.VISIBLE
            // The icon is read again through a safe call because the earlier check does not
            // smart-cast a Java getter.
            iconView.setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView = iconView
        }
    }

    /**
     * A null mediaContent hides the media view instead of binding empty content.
     */
    fun bindMedia(adView: NativeAdView, mediaView: MediaView, nativeAd: NativeAd) {
        if (nativeAd.mediaContent == null) {
            mediaView.visibility = View.GONE
        } else {
            mediaView.visibility = View.VISIBLE
            mediaView.setMediaContent(nativeAd.mediaContent)
            adView.mediaView = mediaView
        }
    }
}
