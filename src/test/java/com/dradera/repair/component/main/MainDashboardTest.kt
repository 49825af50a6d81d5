/*
 * Tests the main dashboard: a category row, the dialog on the recovered panel, the recovered file
 * count, the exit sheet, and the full permission path from main through the permission and guide
 * screens to a scan. All-files access is faked through the app op that Environment consults.
 * Started intents are drained from the shadows and found by class name.
 */
package com.dradera.repair.component.main

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.dradera.repair.R
import com.dradera.repair.component.permission.AllFilesAccessGuideActivity
import com.dradera.repair.component.permission.ManageFilePermissionActivity
import com.dradera.repair.component.scan.ScanActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import config.PathConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import paths.PathResolver
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainDashboardTest {

    /**
     * setup and then one idle runs the work main posts while it starts.
     */
    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    // Robolectric 4.18.1 has no ShadowEnvironment.setIsExternalStorageManager: Environment reads the app op of the
    // first external dir, which Robolectric only has once one is added
    private fun allFilesAccess(granted: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.addExternalDir("sdcard")
        // MODE_ALLOWED reads as access granted, and MODE_ERRORED as access refused.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
            if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
    }

    /**
     * Drains every started intent in order; each read removes one, so a later call sees only newer
     * starts.
     */
    private fun startedActivities(activity: Activity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    @Test
    fun categoryRowOpensScanWithItsCategory() {
        allFilesAccess(true)
        val main = startMain()
        main.binding.footerRow.performClick()
        // single fails if the scan screen was started zero times or more than once; other screens
        // started alongside it are ignored.
        val scan = startedActivities(main).single { it.component?.className == ScanActivity::class.java.name }
        // the category travels under a hidden key, and the category itself is a hidden string: both are ""
        assertEquals(PathConverter.SECOND_TYPE, scan.getStringExtra(com.bumptech.glide.d_2.O("", "")))
    }

    @Test
    fun recoveredPanelBeforeAnyScanAsksAndItsOkStartsTheScan() {
        allFilesAccess(true)
        val main = startMain()
        main.binding.rightPanel.performClick()
        var tries = 0
        // The test idles the looper and sleeps in 50 ms steps, up to about five seconds, until
        // some dialog is showing.
        while (ShadowDialog.getLatestDialog()?.isShowing != true && tries++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Clicking the dialog's ok view must start the scan from main.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok)!!.performClick()
        assertEquals(ScanActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    @Test
    fun recoveredCountCountsFilesInTheRecoveredFolders() {
        // the four recovered-folder keys are hidden strings (""), so every folder resolves to the storage root
        val folder = File(PathResolver.resolve(PathConverter.FIRST_TYPE)).apply { mkdirs() }
        // Two files of different types; the count of 8 below shows that both are counted.
        File(folder, "a.jpg").writeText("a")
        File(folder, "b.mp3").writeText("b")
        val main = startMain()
        var tries = 0
        // The title is filled in later, so it is polled until it reads 8.
        while (main.binding.titleView.text.toString() != "8" && tries++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // 2 files, counted once for each of the four folders that all land on the same root
        assertEquals("8", main.binding.titleView.text.toString())
    }

    @Test
    fun quitIconOpensExitSheetWhoseExitLeaves() {
        val main = startMain()
        main.binding.closeIcon.performClick()
        // The cast fails the test if the latest dialog is not a bottom sheet.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        sheet.findViewById<View>(R.id.exit)!!.performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun scanWithoutPermissionPassesThroughPermissionScreensAndGoesOnOnceGranted() {
        allFilesAccess(false)
        val main = startMain()
        // Without access, the scan row must start the permission screen for a result instead of
        // starting the scan.
        main.binding.actionRow.performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(ManageFilePermissionActivity::class.java.name, request.intent.component?.className)

        // The controller is kept so that newIntent later reaches this same permission instance.
        val controller = Robolectric.buildActivity(ManageFilePermissionActivity::class.java, request.intent).setup()
        val permission = controller.get()
        permission.findViewById<View>(R.id.allow)!!.performClick()
        // Half a second lets the delayed starts from the allow click run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val opened = startedActivities(permission)
        // Allow must open both the system settings page for all-files access and the guide.
        assertTrue(opened.any { it.action == Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION })
        val guideIntent = opened.single { it.component?.className == AllFilesAccessGuideActivity::class.java.name }
        val guide = Robolectric.buildActivity(AllFilesAccessGuideActivity::class.java, guideIntent).setup().get()
        // After five idle seconds the guide must still be open, not closed by a timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(!guide.isFinishing)

        // Once access is granted, the permission screen is expected to start itself again with
        // EXTRA_PERMISSION_GRANTED set to true.
        allFilesAccess(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val back = startedActivities(permission).single { it.component?.className == ManageFilePermissionActivity::class.java.name }
        assertTrue(back.getBooleanExtra(ManageFilePermissionActivity.EXTRA_PERMISSION_GRANTED, false))
        // Delivering that intent to the same instance must finish it with RESULT_OK.
        controller.newIntent(back)
        assertTrue(permission.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(permission).resultCode)

        // (receiveResult would match the later plain start of the same screen, so the result goes to the registry)
        main.activityResultRegistry.dispatchResult(request.requestCode, shadowOf(permission).resultCode, shadowOf(permission).resultIntent)
        // Main's result callback must then start the scan.
        assertEquals(ScanActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }
}
