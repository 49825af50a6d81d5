/*
 * Runs as a coroutine body that is invoked with its scope. Every 200 ms it copies the video's
 * position into the seek bar, but only while the video is playing.
 */
package t6

import android.widget.SeekBar
import android.widget.VideoView
import com.dradera.repair.component.play_video.PlayVideoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Moves the seek bar with the video while the screen lives
class PlayerJob(private val activity: PlayVideoActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val video = activity.binding.bottomDivider as VideoView
        while (scope.isActive) {
            if (video.isPlaying) {
                (activity.binding.progressBar as SeekBar).progress = video.currentPosition
            }
            // delay suspends cancellably, so cancelling the scope ends the loop here or at the
            // isActive check.
            delay(200)
        }
    }
}
