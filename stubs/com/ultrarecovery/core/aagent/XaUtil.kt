// Stand-in for the ad-reporting helper (no ad is ever loaded here, so nothing is reported).
package com.ultrarecovery.core.aagent

object XaUtil {
    @JvmStatic
    fun sync(adUnitId: String, ad: Any) {}
}
