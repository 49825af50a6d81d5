/*
 * Tests three viewers, each opened the way the app opens it. Files are written under DCIM in
 * external storage and wrapped in ScanBean values. The file detail test checks the intent that
 * TypedHelper builds; the video test drives play, pause, seek and completion; and the photo test
 * sends real touch events and reads the scale and the display matrix.
 */
package com.dradera.repair.component

import android.app.Activity
import android.content.Intent
import android.graphics.Matrix
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import app.util2.TypedHelper
import com.bumptech.glide.d_2
import com.dradera.repair.R
import com.dradera.repair.bean.ScanBean
import com.dradera.repair.component.file_detail.FileDetailActivity
import com.dradera.repair.component.play_video.PlayVideoActivity
import com.dradera.repair.component.show_photo.ShowPhotoActivity
import com.dradera.repair.type.OperateType
import com.dradera.repair.view.photo.PhotoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** File detail, video player and photo viewer, each opened the way the app opens it. */
@RunWith(RobolectricTestRunner::class)
class DetailViewersTest {

    /**
     * Creates DCIM and any missing parents first, then lets the caller write the content and
     * returns the file.
     */
    private fun file(name: String, write: (File) -> Unit): File =
        File(Environment.getExternalStorageDirectory(), "DCIM/$name").apply { parentFile!!.mkdirs(); write(this) }

    /**
     * The size label and the MIME group come from the file: a 2048-byte clip gives "2048 B" and
     * the group video. A positive duration adds the 00:04 label that the player test checks.
     */
    private fun bean(f: File, mime: String, duration: Long = 0L) = ScanBean(
        f.length(), f.lastModified(), 0L, mime, f.name, f.path, f.parent!!, "${f.length()} B", "", mime.substringBefore('/'),
        f.extension, f.extension, null, false, duration, if (duration > 0) "00:04" else "", ""
    )

    /**
     * A real 200 by 100 PNG, so the photo viewer has an image it can decode.
     */
    private fun photo() = file("photo.png") { ImageIO.write(BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", it) }

    @Test
    fun fileDetailGetsOnlyTheOperateTypeAndStopsWithoutItsBean() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val beans = listOf(
            bean(photo(), "image/png"),
            bean(file("clip.mp4") { it.writeBytes(ByteArray(2048)) }, "video/mp4", 4000),
            bean(file("song.mp3") { it.writeBytes(ByteArray(2048)) }, "audio/mpeg", 4000),
            bean(file("notes.txt") { it.writeText("recovered notes") }, "text/plain"),
        )
        for (b in beans) {
            TypedHelper.openFileDetail(host, b, OperateType.Delete)
            val intent = shadowOf(host).nextStartedActivity
            assertEquals(FileDetailActivity::class.java.name, intent.component!!.className)
            // bean and operate type share the hidden key "": the operate type, put last, is all that arrives
            assertEquals(setOf(""), intent.extras!!.keySet())
            assertEquals(OperateType.Delete, intent.getSerializableExtra(""))
            // the layout and binding build (a missing view would throw NullPointerException), then the bean is missing
            assertThrows(IllegalStateException::class.java) {
                Robolectric.buildActivity(FileDetailActivity::class.java, intent).setup()
            }
        }
    }

    @Test
    fun videoPlaysPausesAndResumesOnTapAndSeeks() {
        // A 4000 ms duration is what the seek bar maximum and the 00:04 label are later checked
        // against.
        val video = bean(file("clip.mp4") { it.writeBytes(ByteArray(2048)) }, "video/mp4", 4000)
        // as the detail screen's video click starts it
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity::class.java).putExtra(d_2.O("", ""), video)
        // setup runs the activity through resume, so the video is expected to be playing straight
        // away.
        val activity = Robolectric.buildActivity(PlayVideoActivity::class.java, intent).setup().get()
        val view = activity.findViewById<VideoView>(R.id.video_player)!!
        val overlay = activity.findViewById<View>(R.id.player)!!
        val seekBar = activity.findViewById<SeekBar>(R.id.progress)!!
        assertEquals(video.path, shadowOf(view).videoURIString)
        assertTrue(view.isPlaying)
        assertEquals("00:04", activity.findViewById<TextView>(R.id.duration)!!.text.toString())
        assertEquals(4000, seekBar.max)

        // One tap must pause the video and show the overlay; a second tap must resume it and hide
        // the overlay.
        view.performClick()
        assertFalse(view.isPlaying)
        assertEquals(View.VISIBLE, overlay.visibility)
        view.performClick()
        assertTrue(view.isPlaying)
        assertEquals(View.GONE, overlay.visibility)

        // Calling the seek bar's own listener with fromUser true acts like a user drag, so the
        // video must seek to 1500 ms.
        shadowOf(seekBar).onSeekBarChangeListener.onProgressChanged(seekBar, 1500, true)
        assertEquals(1500, view.currentPosition)
        // Idling 400 ms lets the delayed main-thread updates run; the bar must still read 1500
        // afterwards, so nothing moved it back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(1500, seekBar.progress)

        // Completion, even with a null player, must bring the overlay back.
        shadowOf(view).onCompletionListener.onCompletion(null)
        assertEquals(View.VISIBLE, overlay.visibility)
    }

    @Test
    fun photoZoomsOnDoubleTapAndDragMovesIt() {
        val path = photo().path
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ShowPhotoActivity.start(host, path)
        val activity = Robolectric.buildActivity(ShowPhotoActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val photo = activity.findViewById<PhotoView>(R.id.photo)!!
        // Polls for the drawable by idling the looper and sleeping 50 ms, up to 100 times (about
        // five seconds), before assertNotNull decides.
        for (i in 0 until 100) {
            if (photo.drawable != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertNotNull(photo.drawable)

        doubleTap(photo)
        assertEquals(photo.maxScale, photo.scale, 0.01f)

        val before = translateX(photo)
        val t = SystemClock.uptimeMillis()
        // All three events share one down time, which makes them a single gesture; moving from x
        // 100 to x 160 must shift the image 60 pixels, give or take half a pixel.
        touch(photo, t, t, MotionEvent.ACTION_DOWN, 100f)
        touch(photo, t, t + 100, MotionEvent.ACTION_MOVE, 160f)
        assertEquals(before + 60f, translateX(photo), 0.5f)
        touch(photo, t, t + 1000, MotionEvent.ACTION_UP, 160f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        doubleTap(photo)
        assertEquals(photo.minScale, photo.scale, 0.01f)

        // With zoomable off, a double tap must leave the scale at minScale.
        photo.zoomable = false
        doubleTap(photo)
        assertEquals(photo.minScale, photo.scale, 0.01f)
    }

    /**
     * Reads MTRANS_X, the horizontal translation, from the view's 3x3 display matrix.
     */
    private fun translateX(view: PhotoView) = FloatArray(9).also { view.displayMatrix.getValues(it) }[Matrix.MTRANS_X]

    /**
     * MotionEvent.obtain takes events from a pool, so each one is recycled after dispatch; y is
     * always 150 and the meta state is 0.
     */
    private fun touch(view: View, down: Long, time: Long, action: Int, x: Float) {
        val event = MotionEvent.obtain(down, time, action, x, 150f, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    /**
     * Two down-up pairs on the same point, each held 50 ms and started 150 ms apart, fall within
     * the platform double-tap timeout. A second of idling then lets the delayed gesture callbacks
     * and animations run.
     */
    private fun doubleTap(view: View) {
        val looper = shadowOf(Looper.getMainLooper())
        val t = SystemClock.uptimeMillis()
        touch(view, t, t, MotionEvent.ACTION_DOWN, 150f)
        touch(view, t, t + 50, MotionEvent.ACTION_UP, 150f)
        touch(view, t + 150, t + 150, MotionEvent.ACTION_DOWN, 150f)
        touch(view, t + 150, t + 200, MotionEvent.ACTION_UP, 150f)
        looper.idleFor(Duration.ofSeconds(1))
    }
}
