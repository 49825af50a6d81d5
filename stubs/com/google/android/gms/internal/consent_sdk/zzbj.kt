// Stand-in for the consent SDK's form-load failure listener: it hands on to the dismissed listener.
package com.google.android.gms.internal.consent_sdk

import consentapi.ConsentError
import consentapi.ConsentFormListener

class zzbj(val listener: ConsentFormListener) {
    fun onConsentFormLoadFailure(error: ConsentError) {
        listener.initializeAds()
    }
}
