package app.media.player

import kotlinx.coroutines.delay

// Publishes the current playback position every 16 ms until the player is released
suspend fun tickProgress() {
    delay(16L)
    while (true) {
        val mediaPlayer = PlayerItemViewHolder.mediaPlayer ?: return
        PlayerItemViewHolder.positionLiveData?.value = mediaPlayer.currentPosition
        delay(16L)
    }
}
