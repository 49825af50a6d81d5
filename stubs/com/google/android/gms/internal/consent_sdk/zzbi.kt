// Stand-in for the consent SDK's form-loaded listener, which would show the form.
package com.google.android.gms.internal.consent_sdk

import android.app.Activity
import consentapi.ConsentFormListener

class zzbi(val activity: Activity, val listener: ConsentFormListener)
