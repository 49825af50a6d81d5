package com.dradera.repair.component.recycler_bin

import actions.ActivityAction
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.dradera.repair.component.base.BaseActivity
import com.dradera.repair.view.NativeAdContainerView
import listeners.ViewClickListener
import recyclebin.ui.CountsLaunchCoroutine
import recyclebin.ui.RecyclerBinPagerAdapter
import recyclebin.ui.RecyclerBinViewModel
import ui.binding.AdLayoutBinding

/**
 * Recycle bin screen: one tab per category, paged with ViewPager2.
 */
class RecyclerBinActivity : BaseActivity() {

    companion object {
        /**
         * Set to true to reload the selected category when onResume is called.
         */
        @JvmStatic
        var needsRefresh = false

        /**
         * Tag of the category tab to select when the screen opens.
         */
        @JvmStatic
        var startTabName = com.bumptech.glide.d_2.O("", "")
    }

    private lateinit var binding: AdLayoutBinding
    private lateinit var viewModel: RecyclerBinViewModel
    private lateinit var pagerAdapter: RecyclerBinPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AdLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = viewModels<RecyclerBinViewModel>().value

        setupToolbar()
        setupViewPager()
        setupNavigationTracking()
        setupNativeAd()
    }

    override fun onResume() {
        super.onResume()
        // Reload the selected category when flagged
        if (needsRefresh) {
            val currentPos = binding.tabsView.selectedTabPosition
            viewModel.fileLoader.reload(viewModel.categories[currentPos].tag)
            needsRefresh = false
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener(ViewClickListener(2, binding.toolbar))
    }

    private fun setupViewPager() {
        pagerAdapter = RecyclerBinPagerAdapter(this, viewModel.categories)

        binding.pagerView.setAdapter(pagerAdapter)

        TabLayoutMediator(binding.tabsView, binding.pagerView) { tab, position ->
            tab.text = pagerAdapter.getPageTitle(position)
        }.attach()

        com.bumptech.glide.d_2.r1(binding.titleView, ActivityAction(18, this))
        // Select the requested tab, or the first one if it is not found
        val tabPosition = viewModel.indexOfCategory(startTabName)
        binding.pagerView.setCurrentItem(if (tabPosition >= 0) tabPosition else 0)
    }

    private fun setupNavigationTracking() {
        com.bumptech.glide.d_2.H0(
            com.bumptech.glide.d_2.l0(this),
            null,
            CountsLaunchCoroutine(this, null),
            3
        )
    }

    private fun setupNativeAd() {
        NativeAdContainerView.loadAd(
            binding.adContainer,
            com.bumptech.glide.d_2.O("", "")
        )
    }
}
