// Stand-in for the consent SDK's component registry.
package com.google.android.gms.internal.consent_sdk

import android.content.Context

class zza private constructor() {
    private val consentInformation = zzj()
    private val formLoader = zzbk()

    fun zzb(): zzj = consentInformation

    fun zzc(): zzbk = formLoader

    companion object {
        private val instance = zza()

        @JvmStatic
        fun zza(context: Context): zza = instance
    }
}
