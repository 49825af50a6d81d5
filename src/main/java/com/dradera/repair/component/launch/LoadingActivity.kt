/*
 * Launch screen that starts an ad load and, at the same time, a timeout coroutine.
 */
package com.dradera.repair.component.launch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import ads.AdRegistry
import com.dradera.repair.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class LoadingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loading)
        // Ref holders give the ad callback and the timeout coroutine the same two mutable flags.
        val adLoaded = Ref.BooleanRef()
        val finished = Ref.BooleanRef()
        AdRegistry.load(this, LoadingAdLoadCallback(adLoaded, this, finished))
        lifecycleScope.launch { loadingTimeout(this@LoadingActivity, adLoaded, finished) }
    }

    /**
     * Moves on through loadingNext in a lifecycle coroutine.
     */
    fun proceed() {
        lifecycleScope.launch { loadingNext(this@LoadingActivity) }
    }
}
