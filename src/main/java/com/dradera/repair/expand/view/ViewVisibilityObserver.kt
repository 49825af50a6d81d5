/*
 * Ties a view's visibility to a lifecycle: visible from onStart, and invisible but still taking
 * layout space from onStop.
 */
package com.dradera.repair.expand.view

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ViewVisibilityObserver(val view: View): DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        view.visibility = View.VISIBLE
    }

    override fun onStop(owner: LifecycleOwner) {
        view.visibility = View.INVISIBLE
    }
}
