/*
 * Handles the result of a consent info update. On failure, it starts ads if the stored consent
 * info already allows ad requests, and then calls onDone. On success, it either starts ads at once
 * through AdsInitializer or asks zza.zza(activity).zzc() for a session and passes it zzbi and zzbj
 * objects. Both of those objects wrap the same AdsInitializer. The two constructors differ only in
 * argument order.
 */
package consent

import ads.AdsStartTask
import ads.AdsState
import android.app.Activity
import android.app.Application
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.internal.consent_sdk.zzbi
import com.google.android.gms.internal.consent_sdk.zzbj
import com.google.android.gms.internal.consent_sdk.zzbk
import com.google.android.gms.internal.consent_sdk.zzco
import com.google.android.gms.internal.consent_sdk.zzj
import consentapi.ConsentError
import consentapi.ConsentUpdateFailureListener
import consentapi.ConsentUpdateSuccessListener
import app.lambdas.BranchLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConsentInfoListener : ConsentUpdateSuccessListener, ConsentUpdateFailureListener {
    val activity: Activity
    val consentInfo: zzj
    val onDone: Function0<*>


    /**
     * Both constructors fill the same three fields; onDone is accepted as a BranchLambda and
     * stored as a Function0.
     */
    constructor(activity: Activity, consentInfo: zzj, onDone: BranchLambda) : super() {
        this.activity = activity
        this.consentInfo = consentInfo
        this.onDone = onDone
    }

    constructor(consentInfo: zzj, activity: Activity, onDone: BranchLambda) : super() {
        this.consentInfo = consentInfo
        this.activity = activity
        this.onDone = onDone

    }
    /**
     * Callback for consent request failure.
     *
     * @param formError Describes the error that occurred while requesting consent.
     */
    override fun onConsentInfoUpdateFailure(formError: ConsentError) {
        // Repeats the AdsInitializer logic, so a failed update still ends in onDone and the caller
        // can go on.
        val context = this.activity
        val onConsentGranted2 = this.onDone
        // attempt to initialise ads and run callback

        if(consentInfo.canRequestAds()){
            val application: Application = context.application
            // ads are started only once per process
            if (!AdsState.started.getAndSet(true)) {
                CoroutineScope(Dispatchers.IO).launch(block = AdsStartTask(application, null))
            }
        }
        onConsentGranted2.invoke()
    }

    override fun onConsentInfoUpdateSuccess() {
        val onConsentGranted2 = this.onDone
        val consentHandler = (AdsInitializer(this.consentInfo, this.activity, onConsentGranted2))
        //check for permission
        if (zza.zza(activity).zzb().canRequestAds()) {
            consentHandler.initializeAds()
            return
        }
        val consentSession: zzbk = zza.zza(activity).zzc()
        // zzco.zza() is called before zzb, in the order shown.
        zzco.zza()
        consentSession.zzb(consentPrompt@zzbi(activity, consentHandler), consentFetchFailureHandler@zzbj(consentHandler))

    }


}
