/*
 * Exposes a narrow Host over a ViewPager2: it reads isUserInputEnabled live from the pager and
 * forwards setCurrentItem with its smooth flag; host is a plain field for Java callers.
 */
package compat

import androidx.viewpager2.widget.ViewPager2

// Page-aware accessibility provider of a ViewPager2
class PageAccessibilityProvider(pager: ViewPager2) {
    @JvmField
    val host = Host(pager)

    class Host(private val pager: ViewPager2) {
        val isUserInputEnabled: Boolean
            get() = pager.isUserInputEnabled

        fun setCurrentItem(item: Int, smooth: Boolean) = pager.setCurrentItem(item, smooth)
    }
}
