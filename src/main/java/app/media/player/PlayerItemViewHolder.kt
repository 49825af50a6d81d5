/*
 * Binds one audio row in a list: name, duration and size text, a selected marker, corner rounding,
 * and a progress bar for the row now playing. Playback state lives in the companion object and is
 * shared by every holder, so each row compares its bindingAdapterPosition with playingIndex to
 * decide whether it is the active one. Each holder subscribes to the shared position LiveData when
 * it is built, and writes emitted values into its own bar only while it matches playingIndex.
 */
package app.media.player

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.d_2
import com.dradera.repair.R
import com.dradera.repair.component.base.BaseActivity
import com.dradera.repair.component.main.MainClickListener
import com.dradera.repair.component.recover.AudioItem
import com.dradera.repair.expand.view.ViewStyles
import kotlinx.coroutines.Job
import filter.FilterItemClickListener
import ui.binding.CounterCardBinding

class PlayerItemViewHolder(view: View) : BaseViewHolder(view) {

    private val binding: CounterCardBinding

    companion object {
        var playJob: Job? = null
        var mediaPlayer: MediaPlayer? = null
        var positionLiveData: MutableLiveData<Int>? = null
        /**
         * -1 means no row is playing, since no adapter position equals it.
         */
        var playingIndex: Int = -1
    }

    init {
        // A required child view is missing from the layout
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException(d_2.O("", "") + resourceName)
        }

        // Each lookup returns the child or throws through missingView, so a layout that lacks any
        // of these ids fails at construction.
        val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.duration) ?: missingView(R.id.duration)
        val subtitleView = ViewBindings.findChildViewById<TextView>(view, R.id.name) ?: missingView(R.id.name)
        val iconView = ViewBindings.findChildViewById<ImageView>(view, R.id.player) ?: missingView(R.id.player)
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress) ?: missingView(R.id.progress)
        val topDivider = ViewBindings.findChildViewById<ImageView>(view, R.id.selector) ?: missingView(R.id.selector)
        val bottomDivider = ViewBindings.findChildViewById<TextView>(view, R.id.size) ?: missingView(R.id.size)
        val rootLayout = view as ConstraintLayout
        binding = CounterCardBinding(rootLayout, titleView, subtitleView, iconView, progressBar, topDivider, bottomDivider, 1)
        // Only the first holder built while this is null creates it; later holders observe the
        // same instance.
        if (positionLiveData == null) {
            positionLiveData = MutableLiveData()
        }

        rootLayout.setOnClickListener(MainClickListener(1, itemView, this))
        iconView.setOnClickListener(FilterItemClickListener(this, 1))

        // The index check runs on every emission rather than once at setup, because recycled
        // holders change position; the cast requires the host context to be a BaseActivity.
        positionLiveData?.observe(rootLayout.context as BaseActivity) { if (playingIndex == bindingAdapterPosition) progressBar.progress = it }
    }

    override fun bind() {
        val item = item as AudioItem

        // Selected and expanded puts 8dp in the first slot with 6; selected alone puts it in the
        // second slot with 5; expanded alone puts it in the third slot with 3.
        val showLeft = item.selected && item.expanded
        val showTop = item.selected
        val showRight = item.expanded
        if (showLeft) ViewStyles.roundCorners(binding.rootLayout, SizeUtils.dp2px(8f), 0, 0, 6)
        else if (showTop) ViewStyles.roundCorners(binding.rootLayout, 0, SizeUtils.dp2px(8f), 0, 5)
        else if (showRight) ViewStyles.roundCorners(binding.rootLayout, 0, 0, SizeUtils.dp2px(8f), 3)
        else ViewStyles.roundCorners(binding.rootLayout, 0, 0, 0, 6)


        binding.topDivider.isSelected = item.isSelected
        binding.subtitleView.text = item.scan.name
        binding.titleView.text = item.scan.durationText
        (binding.bottomDivider as TextView).text = item.scan.sizeText

        if (playingIndex == bindingAdapterPosition) {
            binding.progressBar.visibility = View.VISIBLE
            binding.progressBar.max = item.scan.duration.toInt()
        } else {
            binding.progressBar.visibility = View.GONE
        }
        // A null player yields false, so the icon is selected only while this row is actually
        // playing.
        binding.iconView.isSelected = playingIndex == bindingAdapterPosition && mediaPlayer?.isPlaying == true
    }
}
