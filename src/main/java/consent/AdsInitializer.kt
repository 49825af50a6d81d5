/*
 * Runs once a consent form is done: if consent allows ad requests, it starts ad setup once per
 * process on an IO coroutine, and it then calls onDone.
 */
package consent

import ads.AdsStartTask
import ads.AdsState
import android.app.Activity
import android.app.Application
import com.google.android.gms.internal.consent_sdk.zzj
import consentapi.ConsentFormListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdsInitializer(
    val consentInfo: zzj,
    val activity: Activity,
    val onDone: Function0<*>
) : ConsentFormListener {
    override fun initializeAds() {
        val mContext2 = activity
        val onConsentGranted2 = onDone
        // attempt to initialise ads and run callback
        if(consentInfo.canRequestAds()){
            val application: Application = mContext2.application
            // ads are started only once per process
            if (!AdsState.started.getAndSet(true)) {
                // A new scope is made for each launch and no handle is kept, so nothing waits for
                // AdsStartTask to finish.
                CoroutineScope(Dispatchers.IO).launch(block = AdsStartTask(application, null))
            }
        }
        // onDone runs whether or not ads were started, possibly before startup completes.
        onConsentGranted2.invoke()
    }
}
