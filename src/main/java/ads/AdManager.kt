/*
 * Uses up the single app-open ad that AdRegistry holds. The ad is taken out of the registry before
 * it is shown, and the caller's continuation runs from the full-screen callback.
 */
package ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

// Shows the loaded app-open ad, then runs [action]; without an ad [action] runs at once.
class AdManager {

    fun show(activity: Activity, action: () -> Unit) {
        val ad = AdRegistry.appOpenAd
        if (ad == null) {
            action()
            return
        }
        // Because the registry is cleared before show, a second call made while this ad is on
        // screen finds null and runs its action at once. The same ad is never shown twice.
        AdRegistry.appOpenAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                action()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                action()
            }
        }
        ad.show(activity)
    }

    companion object {
        @JvmStatic
        val instance = AdManager()
    }
}
