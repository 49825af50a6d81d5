/*
 * Handles taps on audio rows so that at most one clip plays at a time. The single player, its row
 * index and its progress job live in static fields of PlayerItemViewHolder shared by all rows.
 * Every change to them is followed by notifyItemChanged so the rows redraw. Taps on any other
 * target are ignored.
 */
package filter

import android.media.MediaPlayer
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.lambdas.BranchLambda
import app.media.player.PlayerItemViewHolder
import app.media.player.tickProgress
import com.dradera.repair.R
import com.dradera.repair.component.recover.AudioItem
import kotlinx.coroutines.launch

class FilterItemClickListener(private val target: Any, private val caseId: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (target) {
            is PlayerItemViewHolder -> playOrPause(target)
        }
    }

    // Plays the audio of a list item, or pauses / resumes it when it is the one playing
    private fun playOrPause(holder: PlayerItemViewHolder) {
        val position = holder.bindingAdapterPosition
        val adapter = holder.owner
        val current = PlayerItemViewHolder.mediaPlayer
        // On the same row, a playing clip goes to the BranchLambda step and a paused one resumes;
        // after the clip has completed, start plays it again from the beginning.
        if (current != null && PlayerItemViewHolder.playingIndex == position) {
            if (current.isPlaying) {
                BranchLambda(16, holder).invoke()
            } else {
                current.start()
                adapter?.notifyItemChanged(position)
            }
            return
        }
        // On another row, the old player is stopped and cleared first. For example, with row 3
        // playing, a tap on row 5 refreshes row 3, then plays row 5 and refreshes it.
        val previous = PlayerItemViewHolder.playingIndex
        PlayerItemViewHolder.playJob?.cancel()
        current?.release()
        PlayerItemViewHolder.mediaPlayer = null
        PlayerItemViewHolder.playingIndex = -1
        if (previous != -1) adapter?.notifyItemChanged(previous)

        val player = MediaPlayer()
        // prepare runs synchronously on this thread; if the path cannot be opened, the player is
        // released, the toast is shown, and no row is left marked as playing.
        try {
            player.setDataSource((holder.item as AudioItem).scan.path)
            player.prepare()
        } catch (e: Exception) {
            player.release()
            Toast.makeText(holder.itemView.context, R.string.play_error, Toast.LENGTH_SHORT).show()
            return
        }
        player.setOnCompletionListener { adapter?.notifyItemChanged(position) }
        player.start()
        // State is stored only after start succeeds, and the item's context must be a
        // LifecycleOwner, so the progress job ends with that lifecycle.
        PlayerItemViewHolder.mediaPlayer = player
        PlayerItemViewHolder.playingIndex = position
        PlayerItemViewHolder.playJob =
            (holder.itemView.context as LifecycleOwner).lifecycleScope.launch { tickProgress() }
        adapter?.notifyItemChanged(position)
    }
}
