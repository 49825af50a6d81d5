// Stand-in for the consent SDK's main-thread check.
package com.google.android.gms.internal.consent_sdk

object zzco {
    @JvmStatic
    fun zza() {}
}
