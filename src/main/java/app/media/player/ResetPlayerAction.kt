/*
 * Tears down shared playback: stops and releases the player, cancels the progress job, and clears
 * the index and position LiveData.
 */
package app.media.player

object ResetPlayerAction : Function0<Unit> {
    override fun invoke() {
        PlayerItemViewHolder.mediaPlayer?.stop()
        PlayerItemViewHolder.mediaPlayer?.release()
        PlayerItemViewHolder.mediaPlayer = null
        PlayerItemViewHolder.playJob?.cancel(null)
        PlayerItemViewHolder.playJob = null
        PlayerItemViewHolder.playingIndex = -1
        PlayerItemViewHolder.positionLiveData = null
    }
}
