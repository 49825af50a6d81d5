// Stand-in for the consent SDK's consent information: the update fails and ads cannot be requested.
package com.google.android.gms.internal.consent_sdk

import android.app.Activity
import consentapi.ConsentError
import consentapi.ConsentUpdateFailureListener
import consentapi.ConsentUpdateSuccessListener

class zzj {
    fun canRequestAds(): Boolean = false

    fun requestConsentInfoUpdate(
        activity: Activity,
        onSuccess: ConsentUpdateSuccessListener,
        onFailure: ConsentUpdateFailureListener,
    ) {
        onFailure.onConsentInfoUpdateFailure(ConsentError(0, "Consent is not available."))
    }
}
