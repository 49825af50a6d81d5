/*
 * Runs a full scan against files written to Robolectric's external storage and follows the screen
 * that ScanActivity opens next. scanAndContinue registers the utility library's file provider,
 * starts ScanActivity through its start helper and waits for the found count. It then checks that
 * no file under storage is left open, presses continue and builds whichever activity was started.
 * One test seeds hidden and disguised files and checks the stored records, the folder grouping and
 * the exit dialog; the other seeds only visible files and expects the empty result screen.
 */
package com.dradera.repair.component.scan

import android.app.Activity
import android.content.pm.ProviderInfo
import android.os.Environment
import android.os.Looper
import android.widget.TextView
import app.dialog.ExitRemindDialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.UtilsFileProvider
import com.dradera.repair.R
import com.dradera.repair.component.scan_result.ScanResultActivity
import com.dradera.repair.component.scan_result.ScanResultEmptyActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.DaoProvider
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ScanTest {

    /**
     * A getter, so each use reads the current external storage directory.
     */
    private val root: File get() = Environment.getExternalStorageDirectory()

    /**
     * An all-black 8 by 8 image; only the encoded format matters, since the scan judges a file's
     * type by its content.
     */
    private fun image(file: File, format: String) {
        file.parentFile!!.mkdirs()
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), format, file)
    }

    /**
     * Files that are neither hidden nor disguised, which the scan must skip: a JPEG in DCIM and a
     * text file under Documents.
     */
    private fun visibleFiles() {
        image(File(root, "DCIM/photo.jpg"), "jpg")
        File(root, "Documents").mkdirs()
        File(root, "Documents/notes.txt").writeText("shopping list")
    }

    /** Scans from ScanActivity the way ScanActivity.start opens it, and presses continue on the completed page. */
    private fun scanAndContinue(): Pair<Activity, String> {
        // the library provider the app's process starts (it sets up Utils.getApp for worker threads)
        Robolectric.buildContentProvider(UtilsFileProvider::class.java)
            .create(ProviderInfo().apply { authority = "com.dradera.repair.utilcode.fileprovider"; grantUriPermissions = true })
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Builds ScanActivity from the intent the start helper recorded, so the activity sees the
        // same extras as when the app opens it.
        ScanActivity.start(caller, "")
        val scan = Robolectric.buildActivity(ScanActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        var count: TextView? = null
        // The found-count view appears only on the completed page, so this polls for it up to 200
        // times, 50 ms apart; count!! fails the test if it never shows.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            count = scan.findViewById(R.id.found_count)
            if (count != null) break
            Thread.sleep(50)
        }
        val countText = count!!.text.toString()
        // Resolves each of this process's open descriptors to its target path and skips links that
        // cannot be resolved; any target under the storage root means the scan left a stream open.
        val open = File("/proc/self/fd").listFiles()!!.mapNotNull { runCatching { it.canonicalPath }.getOrNull() }
        assertEquals("files the scan left open", emptyList<String>(), open.filter { it.startsWith(root.canonicalPath) })
        scan.findViewById<TextView>(R.id.btn_continue)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(scan.isFinishing)
        val next = shadowOf(scan).nextStartedActivity
        // The class is read from the started intent, so either result screen can be built and
        // returned.
        val activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            .setup().get()
        return activity to countText
    }

    @Test
    fun scanFindsHiddenAndDisguisedFilesAndListsThemByFolder() {
        // kept: a hidden file, a file in a hidden folder, a PNG named .dat; skipped: visible photo and text
        visibleFiles()
        image(File(root, "Pictures/.secret.jpg"), "jpg")
        image(File(root, ".cache/thumb.jpg"), "jpg")
        val png = File(root, "Download/image.png")
        image(png, "png")
        // Renaming after writing gives PNG content a .dat name; the stored fileType png shows that
        // the type comes from content, not from the extension.
        png.renameTo(File(root, "Download/image.dat"))

        val (result, countText) = scanAndContinue()
        assertEquals("Found 3 audio files", countText)
        // first() takes the current emission of the DAO's flow; the map must hold exactly the
        // three kept files with their types.
        val stored = runBlocking { DaoProvider.fileRecordDao().getAllFiles().first() }
        assertEquals(
            mapOf(".secret.jpg" to "jpg", "thumb.jpg" to "jpg", "image.dat" to "png"),
            stored.associate { it.name to it.fileType }
        )

        assertTrue(result is ScanResultActivity)
        val list = result.findViewById<RecyclerView>(R.id.scan_result_list)!!
        // Rows load after the activity starts. This waits up to 100 times, 50 ms apart, for the
        // adapter to have items, and does not fail on timeout; the checks below do.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((list.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(50)
        }
        // Only folders holding kept files form groups, so DCIM and Documents are absent.
        val folders = (result as ScanResultActivity).adapter.folders
        assertEquals(
            mapOf(
                File(root, "Pictures").path to listOf(".secret.jpg"),
                File(root, ".cache").path to listOf("thumb.jpg"),
                File(root, "Download").path to listOf("image.dat"),
            ),
            folders.associate { it.path to it.items.map { bean -> bean.name } }
        )
        // A layout pass binds the rows; three children means one row per folder.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(3, list.childCount)

        // leaving asks first, exit then closes the results
        result.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = result.supportFragmentManager.fragments.filterIsInstance<ExitRemindDialogFragment>().single()
        dialog.requireView().findViewById<TextView>(R.id.exit)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(result.isFinishing)
    }

    @Test
    fun scanWithNothingToFindEndsOnEmptyScreen() {
        visibleFiles()
        val (result, countText) = scanAndContinue()
        assertEquals("Found 0 audio files", countText)
        assertTrue(result is ScanResultEmptyActivity)
    }
}
