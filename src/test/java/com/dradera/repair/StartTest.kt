/*
 * Walks the launch chain. The test starts each activity named by the previous intent, idles the
 * main looper, records the screen's class and visible texts, and stops when no intent follows or
 * after six screens. Only the first three screens are asserted.
 */
package com.dradera.repair

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dradera.repair.component.language.LaunchLanguageActivity
import com.dradera.repair.component.launch.RoutingActivity
import com.dradera.repair.component.launch.SplashActivity
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the app from the manifest's launcher intent and follows it screen by screen, printing what each shows. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    // a first run: the flag store (Utils.getApp()) must be this test's app, not one kept from an earlier test
    @Before
    fun useThisApp() = Utils.init(RuntimeEnvironment.getApplication())

    @Test
    fun firstRunGoesFromLauncherThroughSplashToLanguage() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val screens = mutableListOf<String>()
        // The cap of six stops the loop if a chain of starts never ends.
        while (intent != null && screens.size < 6) {
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                .setup().get()
            // Eight seconds of looper time lets delayed posts run before the next intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
            screens += activity.javaClass.simpleName
            println("screen: ${activity.javaClass.simpleName} ${texts(activity.window.decorView)}")
            // A start made through the application context is recorded on the app's shadow, not
            // the activity's, so both are read.
            intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        }
        assertEquals(
            listOf(RoutingActivity::class, SplashActivity::class, LaunchLanguageActivity::class).map { it.java.simpleName },
            screens.take(3)
        )
    }

    /**
     * Collects non-blank texts depth-first, skipping any view that is not VISIBLE together with
     * all its children.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
