/*
 * Tests the start paths: a repeat launch through routing and splash to main, the launch language
 * screen applying a locale, the guide's skip and paging, the settings language screen, and the
 * loading timeout. Each activity is built fully with setup, and the main looper is idled. Started
 * intents are read from the shadow one at a time, so a second read sees only later starts.
 */
package com.dradera.repair.component

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.dradera.repair.R
import com.dradera.repair.component.guide.GuideActivity
import com.dradera.repair.component.language.LaunchLanguageActivity
import com.dradera.repair.component.language.SettingsLanguageActivity
import com.dradera.repair.component.launch.LoadingActivity
import com.dradera.repair.component.launch.SplashActivity
import com.dradera.repair.component.main.MainActivity
import com.dradera.repair.component.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import storage.KeyValueStore

@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    private val app = RuntimeEnvironment.getApplication()

    // the flag store goes through Utils.getApp(), which would keep an earlier test's app and its stored flags
    @Before
    fun useThisApp() = Utils.init(app)

    /**
     * A duration advances the looper's fake clock so delayed posts fire; with zero, only tasks
     * that are already due run.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Falls back to a plain explicit intent for the class when no intent is given.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent ?: Intent(app, type)).setup().get().also { idle() }

    /**
     * Consumes the next started intent, so calling it twice checks that nothing else was started.
     */
    private fun next(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

    // picks the second row of the language list, as a user's tap does
    private fun pickSecondLanguage(activity: Activity) {
        val list = activity.findViewById<RecyclerView>(R.id.language_list)!!
        assertTrue("language rows", list.adapter!!.itemCount > 1)
        // Clicking the row's item view runs the click handler the adapter set, as a user's tap
        // would.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        // The holder is looked up again after idling, because the rebind may have replaced it.
        assertTrue("row marked", list.findViewHolderForAdapterPosition(1)!!.itemView.isSelected)
    }

    @Test
    fun laterRunGoesFromLauncherToMain() {
        // the first run's MainActivity stores this flag (its key is a hidden string, so "")
        KeyValueStore.putBoolean(com.bumptech.glide.d_2.O("", ""), true)
        // The launcher class is read from the manifest, so the test follows whatever activity the
        // manifest names.
        val routing = start(Class.forName(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className) as Class<Activity>)
        val splashIntent = shadowOf(routing).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splashIntent.component!!.className)
        val splash = start(SplashActivity::class.java, splashIntent)
        // Eight seconds of fake time lets the splash's delayed work finish before its starts are
        // read.
        idle(8)
        assertEquals(MainActivity::class.java.name, next(splash))
        assertNull("the failed ad load goes on once, the timeout not again", next(splash))
    }

    @Test
    fun languageNextAppliesLocaleAndOpensGuide() {
        val activity = start(LaunchLanguageActivity::class.java)
        pickSecondLanguage(activity)
        // Read before the click; the same locale must then be the first application locale.
        val chosen = activity.adapter.locales[1]
        activity.findViewById<View>(R.id.next)!!.performClick()
        idle()
        assertEquals(chosen, AppCompatDelegate.getApplicationLocales()[0])
        assertEquals(GuideActivity::class.java.name, next(activity))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun guideSkipAndNextEndInMain() {
        val skipped = start(GuideActivity::class.java)
        skipped.findViewById<View>(R.id.skip)!!.performClick()
        assertEquals(MainActivity::class.java.name, next(skipped))
        val paged = start(GuideActivity::class.java)
        paged.findViewById<View>(R.id.next)!!.performClick()
        // After one second the pager must be on page 1 with main not yet started; after three more
        // seconds it must reach page 2 and start main.
        idle(1)
        assertEquals(1, paged.binding.pager.currentItem)
        assertTrue(paged.binding.dot1.isSelected)
        assertNull(next(paged))
        idle(3)
        assertEquals(2, paged.binding.pager.currentItem)
        assertEquals(MainActivity::class.java.name, next(paged))
    }

    @Test
    fun settingsLanguageSubmitAppliesChosenLanguage() {
        val settings = start(SettingActivity::class.java)
        settings.findViewById<View>(R.id.language)!!.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(SettingsLanguageActivity::class.java.name, intent.component!!.className)
        val language = start(SettingsLanguageActivity::class.java, intent)
        pickSecondLanguage(language)
        val chosen = language.languageAdapter.locales[1]
        language.findViewById<View>(R.id.submit)!!.performClick()
        idle()
        assertEquals(chosen, AppCompatDelegate.getApplicationLocales()[0])
        assertTrue(language.isFinishing)
    }

    @Test
    fun loadingGoesOnOnceAfterTheTimeout() {
        val loading = start(LoadingActivity::class.java)
        // Eight seconds passes the loading timeout, and the second read checks that the language
        // screen is started only once.
        idle(8)
        assertEquals(LaunchLanguageActivity::class.java.name, next(loading))
        assertNull(next(loading))
    }
}
