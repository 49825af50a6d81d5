/*
 * Makes the language screen's native ad container visible when the callback reports a loaded ad.
 */
package ui.insets

import android.view.View
import app.adcallback.AdLoadCallback
import com.dradera.repair.R
import com.dradera.repair.component.language.LaunchLanguageActivity

// shows the ad card of the language screen once its ad is in
class LanguageCardClickListener(private val activity: LaunchLanguageActivity, private val kind: Int) : AdLoadCallback {
    override fun onAdLoaded() {
        // The !! throws if the current layout has no view with that id.
        activity.findViewById<View>(R.id.native_ad_container)!!.visibility = View.VISIBLE
    }
}
