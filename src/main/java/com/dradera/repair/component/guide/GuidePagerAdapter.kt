/*
 * Supplies three guide pages to a ViewPager2; the count must match the branches below.
 */
package com.dradera.repair.component.guide

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class GuidePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 3

    /**
     * Any position past 1 gets the third page.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> GuidePageFragment0()
        1 -> GuidePageFragment1()
        else -> GuidePageFragment2()
    }
}
