/*
 * Handles taps on the video: while it plays, the activity's overlay is shown; otherwise the
 * activity starts playback.
 */
package t6

import android.view.View
import android.widget.VideoView
import com.dradera.repair.component.play_video.PlayVideoActivity

// A tap on the video pauses it and shows the overlay, or resumes it
class PlaybackClickListener(private val kind: Int, private val activity: PlayVideoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // bottomDivider must be a VideoView, or the cast throws.
        if ((activity.binding.bottomDivider as VideoView).isPlaying) {
            activity.setOverlayVisible(true)
        } else {
            activity.startPlayback()
        }
    }
}
