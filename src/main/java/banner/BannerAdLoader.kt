/*
 * Holds a banner's activity and ad unit id, plus a mutable flag that starts false.
 */
package banner

import android.app.Activity

class BannerAdLoader(val activity: Activity, val adUnitId: String) {
    var started: Boolean = false
}
