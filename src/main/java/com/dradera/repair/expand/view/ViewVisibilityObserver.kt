package com.dradera.repair.expand.view

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.e_2

class ViewVisibilityObserver(val view: View): e_2 {
    override fun a(owner: LifecycleOwner) {
        view.visibility = View.VISIBLE
    }

    override fun d(owner: LifecycleOwner) {
        view.visibility = View.INVISIBLE
    }
}
