/*
 * Shows the activity's overlay again once the media has played to its end.
 */
package t6

import android.media.MediaPlayer
import com.dradera.repair.component.play_video.PlayVideoActivity

class PlaybackCompletionListener(private val activity: PlayVideoActivity) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        activity.setOverlayVisible(true)
    }
}
