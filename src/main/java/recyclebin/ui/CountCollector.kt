/*
 * Turns values from the view model's count flows into UI text. In mode 0 it gets one count per
 * category and relabels the matching tab; in any other mode it gets the selected count and updates
 * the delete title.
 */
package recyclebin.ui

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.dradera.repair.R
import com.dradera.repair.component.recycler_bin.RecyclerBinActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects update for delete label and file tab titles.
 */
class CountCollector(
    private val activity: RecyclerBinActivity,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The mode must match the flow: 0 expects an Array<Int> indexed like categories, any other
        // mode expects a Number.
        when (mode) {
            0 -> {
                (value as Array<Int>).forEachIndexed { index, count ->
                    val category = activity.viewModel.categories[index]
                    (activity.binding.tabsView as TabLayout).getTabAt(index)?.customView?.let { view ->
                        (view as? TextView)?.text = when {
                            // A negative count, such as the initial -1, shows the plain label.
                            count < 0 -> activity.getString(category.labelRes)
                            else -> activity.getString(category.countFormatRes, count)
                        }
                    }
                }
            }

            else -> {
                (value as Number).toInt().let { count ->
                    activity.binding.titleView.isEnabled = count > 0
                    // With 0 selected, the title is disabled and shows the plain delete text.
                    activity.binding.titleView.text = when {
                        count > 0 -> activity.getString(R.string.delete_count, count)
                        else -> activity.getString(R.string.delete)
                    }
                }
            }
        }
    }
}
