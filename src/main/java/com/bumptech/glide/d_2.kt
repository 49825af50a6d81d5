package com.bumptech.glide

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParserUtils
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.dradera.repair.expand.view.RoundOutlineProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.InputStream
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass

// Shared helpers of the app: hidden text, sizes, clicks, coroutines, images and events
object d_2 {
    // hidden text is kept as it is given
    @JvmStatic
    fun O(data: String, key: String): String = data

    @JvmStatic
    fun V(dp: Int): Int = V(dp.toFloat())

    @JvmStatic
    fun V(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    // rounds all corners, only the top ones or only the bottom ones; values whose mask bit is set are 0
    @JvmStatic
    fun x(view: View, radius: Int, top: Int, bottom: Int, mask: Int) {
        view.outlineProvider = RoundOutlineProvider(radius + top, radius + bottom, radius)
        view.clipToOutline = true
    }

    @JvmStatic
    fun w(radius: Int, views: Array<out View>) = views.forEach { x(it, radius, 0, 0, 6) }

    @JvmStatic
    fun o1(views: Array<out View>, listener: View.OnClickListener) = views.forEach { it.setOnClickListener(listener) }

    @JvmStatic
    fun r1(view: View, action: () -> Any?) = view.setOnClickListener { action() }

    @JvmStatic
    fun r1(view: View, listener: View.OnClickListener) = view.setOnClickListener(listener)

    @JvmStatic
    fun l0(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun H0(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)

    @JvmStatic
    suspend fun Q(millis: Long) = delay(millis)

    @JvmStatic
    fun d0(): Context = Utils.getApp()

    @JvmStatic
    fun <T : Any> i0(type: KClass<T>): Class<T> = type.java

    @JvmStatic
    fun s1(view: ImageView, path: String?) {
        Glide.with(view).load(path).into(view)
    }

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

    // hides the system bars of the given types
    @JvmStatic
    fun v0(activity: Activity, types: Int) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).hide(types)
    }

    @JvmStatic
    fun n0(pool: ArrayPool, stream: InputStream, parsers: List<*>): Int =
        ImageHeaderParserUtils.getOrientation(parsers.filterIsInstance<ImageHeaderParser>(), stream, pool)

    @JvmStatic
    fun r0(pool: ArrayPool, stream: InputStream, parsers: List<*>): ImageHeaderParser.ImageType =
        ImageHeaderParserUtils.getType(parsers.filterIsInstance<ImageHeaderParser>(), stream, pool)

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
