/*
 * Holder for the empty scan-result layout, whose LinearLayout root carries a toolbar, an image and
 * a message; inflate creates it with no parent and resolves every view up front.
 */
package com.dradera.repair.databinding

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.dradera.repair.R

class ActivityScanResultEmptyBinding(
    private val rootView: LinearLayout,
    val toolbar: ViewToolbarBinding,
    val empty: ImageView,
    val message: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityScanResultEmptyBinding {
            // A missing id makes requireViewById throw, and a changed root type makes the cast
            // throw, so layout edits fail here rather than at first use.
            val root = inflater.inflate(R.layout.activity_scan_result_empty, null, false) as LinearLayout
            return ActivityScanResultEmptyBinding(
                root, ViewToolbarBinding.bind(root.requireViewById(R.id.toolbar)),
                root.requireViewById(R.id.empty), root.requireViewById(R.id.message),
            )
        }
    }
}
