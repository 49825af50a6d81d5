package app.tasks

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.g1_2
import androidx.fragment.app.n1_2
import androidx.fragment.app.w1
import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFd1fSDK
import com.appsflyer.internal.AFi1eSDK
import com.appsflyer.internal.AFj1sSDK
import fontconfig.FontConfigs
import loading.PermissionStateChecker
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
                val callback = argument as PermissionStateChecker
                val executor = extra as ThreadPoolExecutor
                try {
                    val config = FontConfigs.create(loader.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val nonNullInstance = config.loader as FontMetadataLoader
                    synchronized(nonNullInstance.lock) {

                        nonNullInstance.executor = executor
                    }
                    config.loader.load(ExecutorLoadCallback(callback, executor))
                } catch (e: Throwable) {
                    callback.onFailed(e)
                    executor.shutdown()
                }
            }
            1 -> {
                val container = target as ViewGroup
                val child = argument as View
                val fragment = extra as androidx.fragment.app.d_2
                container.endViewTransition(child)
                val animator = fragment.c.c as w1
                animator.c(fragment)
            }
            2 -> {
                val destination = target as w1
                val source = argument as w1
                val viewStateCallback = extra as androidx.fragment.app.m_2
                val feedbackDestination = destination.c
                val feedbackSource = source.c
                val feedbackMap = viewStateCallback.o
                val sourceNameMap = viewStateCallback.n
                val feedbackPreservingListener = g1_2.a
                if (feedbackMap) {
                    feedbackSource::class.java
                } else {
                    feedbackDestination::class.java
                }
            }
            3 -> {
                val view = target as n1_2
                val accessibilityNodeInfo = argument as View
                val listenerClass = extra as Rect
                val className = view::class.java
                n1_2.g(listenerClass, accessibilityNodeInfo)
            }
            4 -> {
                val uncaughtError = target as QueryDispatcher
                val stateRecord = argument as String
                val records = extra as List<*>
                val suspensionState = uncaughtError::class.java

                throw NullPointerException()
            }
            5 -> {
                val sdk = target as AFb1rSDK
                val context = argument as Context
                val intent = extra as Intent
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
