/*
 * Lists the scanned folders of one category. The category, not the position, picks one view type
 * for every row, and that type picks the layout and the binding FolderViewHolder exposes. Each row
 * shows the folder name and file count, media rows also load up to three thumbnails with Glide,
 * and a click opens RecoverActivity with the folder path.
 */
package com.dradera.repair.component.scan_result

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import com.dradera.repair.R
import com.dradera.repair.component.recover.RecoverActivity
import com.dradera.repair.databinding.CustomBinding
import com.dradera.repair.databinding.VideoBinding
import config.PathConverter
import ui.binding.DetailBinding

class ScanResultAdapter(private val activity: ScanResultActivity, private val category: String) :
    RecyclerView.Adapter<FolderViewHolder>() {

    /**
     * Each new list redraws every row through notifyDataSetChanged, with no diffing.
     */
    var folders: List<ScanFolder> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Same type for every row: THIRD_TYPE gives 1, the audio layout, and an unknown category gives
     * 0, the generic files layout.
     */
    override fun getItemViewType(position: Int): Int = when (category) {
        PathConverter.SECOND_TYPE -> 2
        PathConverter.FIRST_TYPE -> 3
        PathConverter.THIRD_TYPE -> 1
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val layout = when (viewType) {
            1 -> R.layout.holder_scan_audio_result
            2 -> R.layout.holder_scan_photo_result
            3 -> R.layout.holder_scan_video_result
            else -> R.layout.holder_scan_files_result
        }
        // viewType is passed on so the holder can build the matching binding.
        return FolderViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false), viewType)
    }

    override fun getItemCount(): Int = folders.size

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val folder = folders[position]
        val count = folder.items.size.toString()
        // A binding of any other type gets only the click listener below.
        when (val binding = holder.binding) {
            is CustomBinding -> { binding.folderName.text = folder.name; binding.count.text = count }
            is DetailBinding -> {
                binding.titleView.text = folder.name
                binding.subtitleView.text = count
                showThumbs(folder, binding.firstImage, binding.secondImage, binding.thirdImage)
            }
            is VideoBinding -> {
                binding.folderName.text = folder.name
                binding.count.text = count
                showThumbs(folder, binding.video1, binding.video2, binding.video3)
            }
        }
        holder.itemView.setOnClickListener {
            // The folder path travels as a string extra under the key from d_2.O.
            activity.startActivity(Intent(activity, RecoverActivity::class.java).putExtra(d_2.O("", ""), folder.path))
        }
    }

    private fun showThumbs(folder: ScanFolder, vararg views: ImageView) {
        // Fills views in order from the first items; a folder of 2 files loads two images and
        // clears the third.
        views.forEachIndexed { index, view ->
            val bean = folder.items.getOrNull(index)
            // Clearing matters because a recycled view may still show an earlier folder's image.
            if (bean == null) view.setImageDrawable(null) else Glide.with(view).load(bean.path).into(view)
        }
    }
}
