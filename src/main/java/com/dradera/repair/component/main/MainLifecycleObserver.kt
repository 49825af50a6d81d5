/*
 * Runs setupAdVisibility once, on the first onStart after registration.
 */
package com.dradera.repair.component.main

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class MainLifecycleObserver(private val activity: MainActivity) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        // Removing itself first means later onStart calls do not run setupAdVisibility again.
        owner.lifecycle.removeObserver(this)
        activity.setupAdVisibility()
    }
}
