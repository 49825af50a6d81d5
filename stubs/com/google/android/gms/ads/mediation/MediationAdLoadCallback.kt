// Stand-in for the ads SDK's mediation load callback.
package com.google.android.gms.ads.mediation

import com.google.android.gms.ads.AdError

interface MediationAdLoadCallback<T, U> {
    fun onSuccess(o: T): U

    fun onFailure(error: AdError)

    fun onFailure(message: String)
}
