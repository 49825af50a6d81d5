/*
 * Listener bound to one banner view and container. Each outcome empties the container first.
 */
package banner

import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.LoadAdError

// Puts the banner into its container once loaded; hides the container when no ad comes.
class BannerAdListener(
    private val kind: Int,
    private val loader: BannerAdLoader,
    private val adView: BaseAdView,
    private val container: ViewGroup,
) : AdListener() {
    override fun onAdLoaded() {
        // Emptying first means a reload replaces the previous banner instead of adding a second
        // one.
        container.removeAllViews()
        container.addView(adView)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        container.removeAllViews()
        container.visibility = View.GONE
    }
}
