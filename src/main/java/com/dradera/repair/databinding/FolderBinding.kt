package com.dradera.repair.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.dradera.repair.R

class FolderBinding(
    private val rootView: ConstraintLayout,
    val icon: ImageView,
    val folderName: TextView,
    val count: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        fun bind(view: View): FolderBinding =
            FolderBinding(view as ConstraintLayout, view.requireViewById(R.id.icon), view.requireViewById(R.id.folder_name),
                view.requireViewById(R.id.count))
    }
}
