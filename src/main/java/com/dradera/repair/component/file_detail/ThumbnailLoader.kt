/*
 * Polls the activity's MediaPlayer every 200 ms and copies its position into the progress bar and
 * the time label until the scope is cancelled.
 */
package com.dradera.repair.component.file_detail

import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import time.TimeFormatter

// Shows the playing position of the audio while the screen lives
class ThumbnailLoader(private val activity: FileDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            val player = activity.mediaPlayer
            // Nothing changes while the player is missing or paused, so the bar keeps its last
            // value.
            if (player != null && player.isPlaying) {
                activity.binding.progress.progress = player.currentPosition
                activity.binding.current.text = TimeFormatter.format(player.currentPosition.toLong(), d_2.O("", ""))
            }
            // delay is also a cancellation point, so cancelling ends the loop even mid-wait.
            delay(200)
        }
    }
}
