// Stand-in for the play services availability helper: no resolution is offered.
package com.google.android.gms.common

import android.app.Activity
import android.app.PendingIntent

class GoogleApiAvailability {
    /**
     * Always null here, while the SDK returns an intent for errors it can resolve.
     */
    fun getErrorResolutionPendingIntent(activity: Activity, errorCode: Int, requestCode: Int): PendingIntent? = null
}
