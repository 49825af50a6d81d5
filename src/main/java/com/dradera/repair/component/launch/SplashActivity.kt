/*
 * Splash screen that shows a progress bar, then asks for an update of the user's consent
 * information. The listener receives the activity, the consent info and a follow-up BranchLambda;
 * proceed later moves on through splashNext in a lifecycle coroutine.
 */
package com.dradera.repair.component.launch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.lambdas.BranchLambda
import com.dradera.repair.R
import com.google.android.gms.internal.consent_sdk.zza
import consent.ConsentInfoListener
import kotlinx.coroutines.launch
import ui.binding.ProgressBinding

class SplashActivity : AppCompatActivity() {
    lateinit var binding: ProgressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false) as ConstraintLayout
        // binding holds the root and the progress bar and must be set before anything reads it.
        binding = ProgressBinding(view, view.findViewById(R.id.pb_loading), 0)
        setContentView(view)
        // ask for consent first; BranchLambda 11 then loads the app-open ad
        val consentInfo = zza.zza(this).zzb()
        val listener = ConsentInfoListener(this, consentInfo, BranchLambda(11, this))
        // One listener object serves as both the success and the failure callback.
        consentInfo.requestConsentInfoUpdate(this, listener, listener)
    }

    fun proceed() {
        lifecycleScope.launch { splashNext(this@SplashActivity) }
    }
}
