/*
 * Handles a loaded native ad: it first reports the ad to XaUtil.sync with the loader's ad unit id,
 * then decides whether to show it. The ad goes to onLoaded and then to onAdLoaded only while the
 * loader is still active and the context resolves to an Activity that ActivityUtils judges alive.
 * Otherwise the ad is destroyed.
 */
package app.nativead

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

import app.adcallback.AdLoadCallback

import com.google.android.gms.ads.nativead.NativeAd
import com.ultrarecovery.core.aagent.XaUtil

import com.blankj.utilcode.util.ActivityUtils

import java.lang.ref.WeakReference

class NativeAdLoadedListener(
    private val holder: NativeAdLoader,
    private val context: Context,
    private val onLoaded: (NativeAd) -> Unit,
    private val onLoadedCallback: AdLoadCallback?,
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        XaUtil.sync(
            holder.adUnitId,
            nativeAd
        )
        // Only show the ad while the loader is active and its activity is still usable.
        val canShow = holder.active && run {
            // Runs only when holder.active is true, because && short-circuits. It walks the
            // ContextWrapper chain toward an Activity and records visited contexts so a cycle ends
            // the loop.
            var walk: Context? = context
            val visited = ArrayList<Context>()
            var activity: Activity? = null
            while (walk != null) {
                if (walk is Activity) {
                    activity = walk
                    break
                }
                if (walk is ContextWrapper) {
                    // Matched by class name because the platform class cannot be referenced
                    // directly.
                    if (
                        walk.javaClass.name == "com.android.internal.policy.DecorContext"
                    ) {
                        // DecorContext holds its activity in a weak reference field.
                        val decorContext = walk
                        // Any reflection failure, such as a missing field or a wrong type, gives
                        // null and the walk moves on to baseContext.
                        activity = runCatching {
                            val field = decorContext.javaClass.getDeclaredField("mActivityContext")
                            field.isAccessible = true
                            val ref = field.get(decorContext) as WeakReference<*>
                            ref.get() as? Activity
                        }.getOrNull()
                        if (activity != null) break
                    }
                    visited.add(walk)
                    val next = walk.baseContext
                    // The walk stops when the chain ends or loops back to a context already seen.
                    walk = if (next == null || visited.contains(next)) null else next
                    continue
                }
                // A context that is neither an Activity nor a wrapper ends the walk with no
                // activity found.
                walk = null
            }
            ActivityUtils.isActivityAlive(activity)
        }
        if (canShow) {
            onLoaded(nativeAd)
            onLoadedCallback?.onAdLoaded()
        } else {
            // An ad that will not be shown is destroyed here, so no caller receives it.
            nativeAd.destroy()
        }
    }
}
