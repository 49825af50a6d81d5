/*
 * Typed holder for the scan-result screen: inflate builds the layout and resolves the toolbar,
 * list and empty-state text once, so callers use fields instead of repeated lookups.
 */
package com.dradera.repair.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dradera.repair.R

class ActivityScanResultBinding(
    private val rootView: ConstraintLayout,
    val toolbar: ViewToolbarBinding,
    val scanResultList: RecyclerView,
    val empty: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityScanResultBinding {
            // Inflated with no parent, so the root gets its layout params only when attached, e.g.
            // by setContentView; the cast throws if the root is not a ConstraintLayout.
            val root = inflater.inflate(R.layout.activity_scan_result, null, false) as ConstraintLayout
            // The included toolbar is bound through ViewToolbarBinding, and requireViewById throws
            // IllegalArgumentException for any id missing from the layout.
            return ActivityScanResultBinding(
                root,
                ViewToolbarBinding.bind(root.requireViewById<View>(R.id.toolbar)),
                root.requireViewById(R.id.scan_result_list),
                root.requireViewById(R.id.empty),
            )
        }
    }
}
