/*
 * Keeps at most one loaded app-open ad in a shared static field. AdManager reads that field and
 * clears it when it shows the ad.
 */
package ads

import android.content.Context
import com.bumptech.glide.d_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

// Loads the app-open ad and keeps it until it is shown.
object AdRegistry {
    @JvmField
    var appOpenAd: AppOpenAd? = null

    @JvmStatic
    fun load(context: Context, callback: AppOpenAd.AppOpenAdLoadCallback) {
        // The field is updated before the caller's callback runs, so the callback already sees the
        // new value. A failed load also drops any ad that was held before.
        AppOpenAd.load(
            context,
            d_2.O("", ""),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    callback.onAdLoaded(ad)
                }

                override fun onAdFailedToLoad(e: LoadAdError) {
                    appOpenAd = null
                    callback.onAdFailedToLoad(e)
                }
            }
        )
    }
}
