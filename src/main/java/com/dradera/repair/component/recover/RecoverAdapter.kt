/*
 * Feeds the recover list to a RecyclerView. Each RecoverItem subtype maps to a view-type constant,
 * the constant picks a layout and holder, and binding hands the item to that holder's bind. The
 * adapter does not notify itself when items changes, so whoever replaces the list must call a
 * notify method.
 */
package com.dradera.repair.component.recover

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.d_2
import com.dradera.repair.R

import o6.BaseItemAdapter

import app.media.player.BaseViewHolder
import app.media.player.MultiTypeViewHolder
import app.media.player.PlayerItemViewHolder

class RecoverAdapter : BaseItemAdapter() {
    /**
     * Replaced as a whole by callers; assigning it does not refresh the view.
     */
    var items: List<RecoverItem> = emptyList()
    val holderHelper = HolderHelper(this)
    val columns = 3

    var selectionListener: ((Int) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    /**
     * Checked in this order, so an item matching more than one branch gets the first type; an item
     * of any other subtype throws IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is GroupHeader -> TYPE_TITLE
        is PhotoItem -> TYPE_PHOTO
        is AudioItem -> TYPE_AUDIO
        is VideoItem -> TYPE_VIDEO
        is FileItem -> TYPE_FILE
        else -> throw IllegalStateException(d_2.O("", "").toString())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: BaseViewHolder =
            when (viewType) {
                // Titles, photos, videos and files share MultiTypeViewHolder and differ only in
                // layout and the number passed (2, 1, 3, 0); audio alone uses
                // PlayerItemViewHolder.
                TYPE_TITLE -> MultiTypeViewHolder(
                    BaseItemAdapter.inflate(parent, R.layout.holder_recover_title),
                    2
                )

                TYPE_PHOTO -> MultiTypeViewHolder(
                    BaseItemAdapter.inflate(parent, R.layout.holder_recover_photo),
                    1
                )

                TYPE_AUDIO -> PlayerItemViewHolder(BaseItemAdapter.inflate(parent, R.layout.holder_recover_audio))

                TYPE_VIDEO -> MultiTypeViewHolder(
                    BaseItemAdapter.inflate(parent, R.layout.holder_recover_video),
                    3
                )

                TYPE_FILE -> MultiTypeViewHolder(
                    BaseItemAdapter.inflate(parent, R.layout.holder_recover_files),
                    0
                )

                else -> throw IllegalStateException(d_2.O("", "").toString())
            }
        // Every holder is given this adapter as owner before it is returned.
        holder.owner = this
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).item = items[position]
        holder.bind()
    }

    companion object {
        private const val TYPE_TITLE = 1001

        private const val TYPE_PHOTO = 1002

        private const val TYPE_AUDIO = 1003

        private const val TYPE_VIDEO = 1004

        private const val TYPE_FILE = 1005
    }
}
