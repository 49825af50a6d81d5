/*
 * Selects exactly one of three dots for pages 0 to 2; any other position leaves all three
 * unselected.
 */
package pagecallback

import androidx.viewpager2.widget.ViewPager2
import com.dradera.repair.component.guide.GuideActivity

// marks the dot of the page shown
class GuidePageChangeCallback(private val kind: Int, private val activity: GuideActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val binding = activity.binding
        binding.dot0.isSelected = position == 0
        binding.dot1.isSelected = position == 1
        binding.dot2.isSelected = position == 2
    }
}
