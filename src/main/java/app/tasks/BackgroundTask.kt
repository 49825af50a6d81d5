/*
 * Lets one Runnable class carry three untyped values and cast them according to kind. This allows
 * it to be queued for unrelated jobs: loading the emoji font, finishing a fragment view
 * transition, passing a Rect and view to TransitionBounds, and forwarding to SDK helpers.
 * Arguments that do not match the kind throw ClassCastException inside run.
 */
package app.tasks

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.emoji2.text.EmojiCompat
import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFd1fSDK
import com.appsflyer.internal.AFi1eSDK
import com.appsflyer.internal.AFj1sSDK
import fontconfig.FontConfigs
import sql.QueryDispatcher
import java.util.concurrent.ThreadPoolExecutor

// Runs one of several captured tasks, selected by kind
class BackgroundTask(
    val kind: Int,
    val target: Any,
    val argument: Any,
    val extra: Any
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val loader = target as FontLoader
                val callback = argument as EmojiCompat.MetadataRepoLoaderCallback
                val executor = extra as ThreadPoolExecutor
                try {
                    // A null config is turned into an exception, so it reaches the same failure
                    // path as load errors.
                    val config = FontConfigs.create(loader.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val nonNullInstance = config.loader
                    // The executor is set while holding the loader's lock and before load is
                    // called.
                    synchronized(nonNullInstance.lock) {

                        nonNullInstance.executor = executor
                    }
                    config.loader.load(ExecutorLoadCallback(callback, executor))
                } catch (e: Throwable) {
                    // Any failure, including the missing font provider above, is reported to the
                    // callback, and the executor is shut down because no load will use it.
                    callback.onFailed(e)
                    executor.shutdown()
                }
            }
            1 -> {
                val container = target as ViewGroup
                val child = argument as View
                val fragment = extra as SpecialEffectInfo
                // The child's view transition is ended on the container before the effect is
                // marked complete.
                container.endViewTransition(child)
                val animator = fragment.transition.operation
                animator.completeEffect(fragment)
            }
            2 -> {
                val destination = target as FragmentOperation
                val source = argument as FragmentOperation
                val viewStateCallback = extra as TransitionInfo
                val feedbackDestination = destination.fragment
                val feedbackSource = source.fragment
                val feedbackMap = viewStateCallback.isPop
                if (feedbackMap) {
                    feedbackSource::class.java
                } else {
                    feedbackDestination::class.java
                }
            }
            3 -> {
                val view = target as TransitionBounds
                val accessibilityNodeInfo = argument as View
                val listenerClass = extra as Rect
                // The Rect arrives as extra and is passed first, followed by the view.
                TransitionBounds.getBoundsOnScreen(listenerClass, accessibilityNodeInfo)
            }
            4 -> {
                val uncaughtError = target as QueryDispatcher
                val stateRecord = argument as String
                val records = extra as List<*>

                throw NullPointerException()
            }
            5 -> {
                val sdk = target as AFb1rSDK
                val context = argument as Context
                val intent = extra as Intent
                // Kinds 5, 6 and the fallback forward their three values unchanged to static SDK
                // helpers. The else branch takes every kind other than 0 to 6.
                AFb1rSDK.c(sdk, context, intent)
            }
            6 -> {
                val afc = target as AFd1fSDK
                val context = argument as Throwable
                val intent = extra as String
                AFd1fSDK.a(afc, context, intent)
            }
            else -> {
                val afc = target as AFj1sSDK
                val context = argument as AFi1eSDK
                val intent = extra as Runnable
                AFj1sSDK.f(afc, context, intent)
            }
        }
    }
}
