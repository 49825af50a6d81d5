/*
 * Drives the recover screen under Robolectric against real files written to external storage.
 * Helpers write images or a WAV file into the folder. openFolder scans the tree, loads that
 * folder's rows through a separate RecoverViewModel, copies them into the activity's view model
 * and rebuilds the list. The first test narrows the list by date and size, toggles selections
 * through row selectors and recovers; the second plays and pauses an audio row. Loading happens in
 * background work that posts back to the main looper, so waitFor or looper idling has to sit
 * between steps.
 */
package com.dradera.repair.component.recover

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.os.Looper
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.filter.SizeFilter
import app.media.player.PlayerItemViewHolder
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.d_2
import com.dradera.repair.R
import com.dradera.repair.component.recover_complete.RecoverCompleteActivity
import config.PathConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.Random
import javax.imageio.ImageIO
import javax.sound.sampled.AudioFileFormat
import javax.sound.sampled.AudioFormat
import javax.sound.sampled.AudioInputStream
import javax.sound.sampled.AudioSystem

/**
 * The screen opened for a scanned folder (ScanResultAdapter) stops on a hidden key: the folder and the category are read
 * under the same "" key, and FilterViewModel(folder) throws. So the screen is started under that key with the category
 * value, and its list is given the folder's rows as RecoverUiCallback 0 builds them, rebuilt as the filter popup does.
 */
@RunWith(RobolectricTestRunner::class)
class RecoverTest {

    private val folder: File get() = File(Environment.getExternalStorageDirectory(), ".vault")
    /**
     * Milliseconds in a day, used to backdate files: 400 * day puts old.png well outside the
     * within-one-month filter used later.
     */
    private val day = 24 * 3600 * 1000L

    /**
     * Seed 1 makes the pixels, and so the file length, identical on every run. Random pixels keep
     * PNG compression from shrinking big.png, so a 420 px side gives a far larger file than the 8
     * px images, which lets the size filter tell them apart.
     */
    private fun image(name: String, side: Int, age: Long = 0): File {
        val random = Random(1)
        val picture = BufferedImage(side, side, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until side) for (y in 0 until side) picture.setRGB(x, y, random.nextInt())
        val file = File(folder, name).also { it.parentFile!!.mkdirs() }
        ImageIO.write(picture, "png", file)
        // Backdating is what puts old.png under an earlier date header than the two files written
        // with age 0.
        file.setLastModified(System.currentTimeMillis() - age)
        return file
    }

    /**
     * Polls up to 200 times, 50 ms apart, idling the main looper first so posted results arrive;
     * on timeout it returns silently and leaves the next assertion to fail.
     */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
    }

    /** Scans the tree, opens the recover screen and shows the folder's rows in it. */
    private fun openFolder(): Pair<ActivityController<RecoverActivity>, RecyclerView> {
        Utils.init(RuntimeEnvironment.getApplication()) // done by the library's own provider in the merged manifest
        // Blocks until the scan on the IO dispatcher finishes, so its results exist before the
        // view models below load the folder.
        runBlocking(Dispatchers.IO) { scan.FileScanner(PathConverter.SECOND_TYPE).scanRoot() }
        val rows = RecoverViewModel(folder.path, false)
        // itemsLiveData stays null until the asynchronous load completes, which is what this waits
        // for.
        waitFor { rows.itemsLiveData.value != null }
        val intent = Intent(RuntimeEnvironment.getApplication(), RecoverActivity::class.java)
            .putExtra(d_2.O("", ""), PathConverter.SECOND_TYPE)
        val controller = Robolectric.buildActivity(RecoverActivity::class.java, intent).setup()
        val activity = controller.get()
        // Waiting for the activity's own first load before assigning keeps that load from landing
        // afterwards and replacing the folder's rows.
        waitFor { activity.recoverViewModel.itemsLiveData.value != null }
        activity.recoverViewModel.items = rows.items
        rebuild(activity, activity.filterViewModel.getFilter(1))
        val list = activity.findViewById<RecyclerView>(R.id.file_list)!!
        // A measure and layout pass makes the RecyclerView bind children; without it childCount is
        // 0 and findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return controller to list
    }

    /**
     * Runs RebuildListJob on the test thread with filter 0 and the given second filter, then idles
     * so the adapter holds the new list before any assertion.
     */
    private fun rebuild(activity: RecoverActivity, second: database.DatabaseCallback) = runBlocking {
        RebuildListJob(activity.recoverViewModel, activity.filterViewModel.getFilter(0), second).run()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Group headers become [title] and file rows their scan name; any other item type would throw
     * ClassCastException.
     */
    private fun names(activity: RecoverActivity) =
        activity.adapter.items.map { if (it is GroupHeader) "[${it.title}]" else (it as ScanItem).scan.name }

    @Test
    fun scannedFilesListFilterSelectAndRecover() {
        val small = image("small.png", 8)
        val big = image("big.png", 420)
        val old = image("old.png", 8, 400 * day)
        val (controller, list) = openFolder()
        val activity = controller.get()
        val today = classification.FileClassifier.formatDate(small.lastModified())
        val before = classification.FileClassifier.formatDate(old.lastModified())
        assertEquals(setOf("[$today]", "small.png", "big.png", "[$before]", "old.png"), names(activity).toSet())
        // Index 3 puts the older header after [today], small.png and big.png, so groups run newest
        // first; order inside a group is not checked, hence the sets.
        assertEquals(3, names(activity).indexOf("[$before]"))
        assertEquals(5, list.childCount)

        // Option 1 of filter 0 keeps the last month, dropping old.png and its header, and puts the
        // filter's label in the count view.
        SortOptionClickListener(activity.filterViewModel.getFilter(0), 1, activity, PopupWindow(activity))
            .onClick(activity.binding.leftColumn)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("[$today]", "small.png", "big.png").toSet(), names(activity).toSet())
        assertEquals(activity.getString(R.string.filter_within_1_month), activity.binding.countView.text)
        // SizeFilter(0) with version 1 keeps small.png and drops big.png; the plain SizeFilter(0)
        // afterwards restores both for the selection steps.
        rebuild(activity, SizeFilter(0).apply { version = 1 })
        assertEquals(listOf("[$today]", "small.png"), names(activity))
        rebuild(activity, SizeFilter(0))

        val select = { position: Int ->
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.selector)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Selecting the header at position 0 selects its whole group, and the footer counts 2
        // because headers are not counted.
        select(0)
        assertTrue(activity.adapter.items.take(3).all { it.isSelected })
        assertEquals(activity.getString(R.string.recover_count, 2), activity.binding.footerView.text.toString())
        assertTrue(activity.binding.footerView.isEnabled)
        // Deselecting small.png also clears the header, since the group is no longer fully
        // selected, and the count drops to 1.
        select(1)
        assertEquals(listOf(false, false, true), activity.adapter.items.take(3).map { it.isSelected })
        assertEquals(activity.getString(R.string.recover_count, 1), activity.binding.footerView.text.toString())
        select(1)
        assertTrue(activity.adapter.items[0].isSelected)

        // Lengths are read before recovery because the sources are gone afterwards.
        val sizes = setOf(small.length(), big.length())
        activity.binding.footerView.performClick()
        // Progress 2 means both selected files were handled; the extra 2 seconds of looper time
        // let delayed steps run, including the start of the completion screen.
        waitFor { activity.recoveringViewModel.progressFlow.value == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(small.exists() || big.exists())
        assertTrue(old.exists())
        val recovered = File(PathConverter.outputDirFor(PathConverter.SECOND_TYPE)).listFiles()!!.filter { it.isFile }
        assertEquals(2, recovered.size)
        assertEquals(sizes, recovered.map { it.length() }.toSet())
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(RecoverCompleteActivity::class.java.name, next.component!!.className)
        // The extra is read with default 0, so a missing count fails rather than passing.
        assertEquals(2, next.getIntExtra(d_2.O("", ""), 0))
    }

    @Test
    fun audioItemPlaysAndPauses() {
        // One second of silent 8 kHz, 8-bit, mono PCM: 8000 zero bytes as 8000 frames.
        val song = File(folder, "song.wav").also { it.parentFile!!.mkdirs() }
        val format = AudioFormat(8000f, 8, 1, true, false)
        AudioSystem.write(AudioInputStream(ByteArray(8000).inputStream(), format, 8000), AudioFileFormat.Type.WAVE, song)
        // The shadow player plays nothing real, so it is told the file lasts 5000 ms with no
        // preparation delay, and the retriever reports the same duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.path), ShadowMediaPlayer.MediaInfo(5000, 0))
        ShadowMediaMetadataRetriever.addMetadata(song.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000")
        val (controller, list) = openFolder()
        val position = controller.get().adapter.items.indexOfFirst { it is AudioItem }
        // A lambda so that each call fetches the row's current holder, because a new layout may
        // rebind the row to a different view.
        val holder = { list.findViewHolderForAdapterPosition(position)!!.itemView }

        holder().findViewById<View>(R.id.player)!!.performClick()
        // Half a second of looper time lets playback start and progress updates run, so the bar
        // moves past 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(PlayerItemViewHolder.mediaPlayer!!.isPlaying)
        list.layout(0, 0, 1080, 4000)
        assertTrue(holder().findViewById<View>(R.id.player)!!.isSelected)
        val progress = holder().findViewById<ProgressBar>(R.id.progress)!!
        assertEquals(View.VISIBLE, progress.visibility)
        assertTrue(progress.progress > 0)

        holder().findViewById<View>(R.id.player)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(PlayerItemViewHolder.mediaPlayer!!.isPlaying)
        list.layout(0, 0, 1080, 4000)
        assertFalse(holder().findViewById<View>(R.id.player)!!.isSelected)

        // Pause, stop and destroy must release the static player shared by the holders, which the
        // null check confirms.
        controller.pause().stop().destroy()
        assertEquals(null, PlayerItemViewHolder.mediaPlayer)
    }
}
