/*
 * Row holder with the same icon, folder-name and count views as CustomBinding plus three image
 * views, video_1 to video_3; bind wraps an existing ConstraintLayout row and resolves all seven
 * views at once.
 */
package com.dradera.repair.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.dradera.repair.R

class VideoBinding(
    private val rootView: ConstraintLayout,
    val icon: ImageView,
    val folderName: TextView,
    val count: TextView,
    val video1: ImageView,
    val video2: ImageView,
    val video3: ImageView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /**
         * All seven ids must exist in the row; the first missing one makes requireViewById throw
         * IllegalArgumentException.
         */
        fun bind(view: View): VideoBinding =
            VideoBinding(view as ConstraintLayout, view.requireViewById(R.id.icon), view.requireViewById(R.id.folder_name),
                view.requireViewById(R.id.count), view.requireViewById(R.id.video_1), view.requireViewById(R.id.video_2),
                view.requireViewById(R.id.video_3))
    }
}
