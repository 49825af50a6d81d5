// Stand-in for the consent SDK's form loader: no form can be loaded.
package com.google.android.gms.internal.consent_sdk

import consentapi.ConsentError

class zzbk {
    fun zzb(onLoaded: zzbi, onFailure: zzbj) {
        onFailure.onConsentFormLoadFailure(ConsentError(0, "No consent form."))
    }
}
