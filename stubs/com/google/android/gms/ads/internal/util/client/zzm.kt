// Stand-in for the ads SDK's client logger.
package com.google.android.gms.ads.internal.util.client

import android.util.Log

object zzm {
    @JvmStatic
    fun zze(message: String) {
        Log.e("Ads", message)
    }

    @JvmStatic
    fun zzh(message: String, e: Throwable) {
        Log.w("Ads", message, e)
    }

    @JvmStatic
    fun zzj(message: String) {
        Log.w("Ads", message)
    }
}
