package com.bumptech.glide

import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.dradera.repair.expand.view.RoundOutlineProvider

// Shared helpers of the app: hidden text, rounded outlines, status-bar padding and events
object d_2 {
    // hidden text is kept as it is given
    @JvmStatic
    fun O(data: String, key: String): String = data

    // rounds all corners, only the top ones or only the bottom ones; values whose mask bit is set are 0
    @JvmStatic
    fun x(view: View, radius: Int, top: Int, bottom: Int, mask: Int) {
        view.outlineProvider = RoundOutlineProvider(radius + top, radius + bottom, radius)
        view.clipToOutline = true
    }

    @JvmStatic
    fun w(radius: Int, views: Array<out View>) = views.forEach { x(it, radius, 0, 0, 6) }

    // keeps the view below the status bar
    @JvmStatic
    fun h(view: View) {
        val top = view.paddingTop
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.setPadding(v.paddingLeft, top + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, v.paddingRight, v.paddingBottom)
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }

    // events of the screens
    @JvmStatic
    fun Z0(name: String) = event(name)

    @JvmStatic
    fun b1(name: String) = event(name)

    @JvmStatic
    fun a1(name: String) = event(name)

    private fun event(name: String) {
        Log.d("event", name)
    }
}
