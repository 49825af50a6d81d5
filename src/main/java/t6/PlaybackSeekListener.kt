/*
 * The seek bar's progress is used directly as a millisecond position on the activity's
 * bottomDivider view, which is cast to VideoView.
 */
package t6

import android.widget.SeekBar
import android.widget.VideoView
import com.dradera.repair.component.play_video.PlayVideoActivity

// Seeks the video when the user moves the seek bar
class PlaybackSeekListener(private val activity: PlayVideoActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress set from code also reaches this listener, so without the check every
        // programmatic update would seek again.
        if (fromUser) {
            (activity.binding.bottomDivider as VideoView).seekTo(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
