/*
 * Shows the recycle bin, with one ViewPager2 page per category linked to a TabLayout. The static
 * fields in the companion are set by callers and read by this screen. start sets the tab to open,
 * and needsRefresh asks for a reload on the next resume. onCreate must assign the binding and the
 * view model before the setup steps use them. onResume pushes the selected category's tag into the
 * view model when a refresh was requested.
 */
package com.dradera.repair.component.recycler_bin

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.lambdas.BranchLambda
import com.dradera.repair.R
import com.google.android.material.tabs.TabLayout
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.dradera.repair.component.base.BaseActivity
import com.dradera.repair.view.NativeAdContainerView
import kotlinx.coroutines.launch
import listeners.ViewClickListener
import recyclebin.ui.CountsLaunchCoroutine
import recyclebin.ui.RecyclerBinPagerAdapter
import recyclebin.ui.RecyclerBinViewModel
import ui.binding.AdLayoutBinding

/**
 * Recycle bin screen: one tab per category, paged with ViewPager2.
 */
class RecyclerBinActivity : BaseActivity() {

    /**
     * These fields are static, so every instance and every caller share them.
     */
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

        /**
         * The tab tag is stored before the launch because setupViewPager reads it in onCreate
         * rather than from an Intent extra.
         */
        @JvmStatic
        fun start(context: Context, type: String) {
            startTabName = type
            context.startActivity(Intent(context, RecyclerBinActivity::class.java))
        }

        @JvmStatic
        fun openRecyclerBin(context: Context, type: String) = start(context, type)
    }

    /**
     * Its views are cast below to Toolbar, TabLayout and ViewPager2, so the layout must supply
     * those types.
     */
    lateinit var binding: AdLayoutBinding
    lateinit var viewModel: RecyclerBinViewModel
    private lateinit var pagerAdapter: RecyclerBinPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AdLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Calling .value resolves the activity-scoped view model at once, before setupViewPager
        // reads categories.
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
            // Tab positions line up with categories because the adapter and the mediator both use
            // the same list in order.
            val currentPos = (binding.tabsView as TabLayout).selectedTabPosition
            viewModel.deleteLabels.value = viewModel.categories[currentPos].tag
            // Clearing the flag limits the reload to one per request.
            needsRefresh = false
        }
    }

    private fun setupToolbar() {
        (binding.pagerView as Toolbar).setNavigationOnClickListener(ViewClickListener(2, binding.pagerView))
    }

    private fun setupViewPager() {
        // Pages and tab titles come from the same categories list, so their positions match.
        pagerAdapter = RecyclerBinPagerAdapter(this, viewModel.categories)

        (binding.mediaContainer as ViewPager2).adapter = pagerAdapter

        TabLayoutMediator(binding.tabsView as TabLayout, binding.mediaContainer as ViewPager2) { tab, position ->
            tab.setCustomView(R.layout.item_recycle_bin_tab_custom)
            tab.text = getString(viewModel.categories[position].labelRes)
        }.attach()

        binding.titleView.setOnClickListener { BranchLambda(18, this).invoke() }
        // Select the requested tab, or the first one if it is not found
        val tabPosition = viewModel.indexOfCategory(startTabName)
        (binding.mediaContainer as ViewPager2).setCurrentItem(if (tabPosition >= 0) tabPosition else 0)
    }

    private fun setupNavigationTracking() {
        // The coroutine is tied to lifecycleScope and is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = CountsLaunchCoroutine(this))
    }

    private fun setupNativeAd() {
        NativeAdContainerView.loadAd(
            binding.adContainer as NativeAdContainerView,
            com.bumptech.glide.d_2.O("", "")
        )
    }
}
