/*
 * Supplies one pager page per trash category, each a RecyclerBinFragment given that category's
 * tag.
 */
package recyclebin.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dradera.repair.component.recycler_bin.fragment.RecyclerBinFragment

class RecyclerBinPagerAdapter(
    fragmentActivity: FragmentActivity,
    val categories: Array<TrashCategory>,
) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount() = categories.size

    override fun createFragment(position: Int): Fragment =
        RecyclerBinFragment().apply {
            // Position indexes categories directly, so page 2 gets the third category's tag.
            savedPath = categories[position].tag
        }
}
