package com.dradera.repair.component.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.t_2
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.o_2
import androidx.lifecycle.b1_2
import androidx.lifecycle.lifecycleScope
import appopen.AppOpenAdManager
import banner.BannerAdListener
import banner.BannerAdLoader
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.dradera.repair.R
import app.model.ResourceHolder
import app.util2.TypedHelper
import com.dradera.repair.component.scan.ScanActivity
import controller.BackPressController
import events.EventRecorder
import kotlinx.coroutines.launch
import storage.KeyValueStore
import ui.insets.PaddingInsetsListener
import tasks.BackPressRegistrar
import tasks.TaskDispatchers
import ui.binding.DashboardBinding
import viewcompat.InsetsCompat

class MainActivity : AppCompatActivity() {

    val bannerAdLoader = BannerAdLoader(this, com.bumptech.glide.d_2.O("", ""))

    lateinit var binding: DashboardBinding

    val backPressController = BackPressController(this, MainAction(this, 9))

    private var scanCategory = ""

    // a scan needs all files access first; once it is granted the scan screen opens
    val scanPermission = ResourceHolder(this) { ScanActivity.start(this, scanCategory) }

    fun startScan(category: String) {
        scanCategory = category
        scanPermission.launchBarcodeScanner()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        t_2.a(this)

        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Id of the view being looked up; reported when it is missing from the layout
        var viewId = R.id.ad_container
        val inflated = run bind@{
            val adContainer = b1_2.l(view, viewId) as FrameLayout? ?: return@bind null
            viewId = R.id.cl_guide
            val leftPanel = b1_2.l(view, viewId) as ConstraintLayout? ?: return@bind null
            viewId = R.id.cl_recovered
            val rightPanel = b1_2.l(view, viewId) as ConstraintLayout? ?: return@bind null
            viewId = R.id.cv_audio
            if (b1_2.l(view, viewId) as CardView? == null) return@bind null
            viewId = R.id.cv_file
            if (b1_2.l(view, viewId) as CardView? == null) return@bind null
            viewId = R.id.cv_photo
            if (b1_2.l(view, viewId) as CardView? == null) return@bind null
            viewId = R.id.cv_photo_guide
            if (b1_2.l(view, viewId) as CardView? == null) return@bind null
            viewId = R.id.cv_recovered
            if (b1_2.l(view, viewId) as CardView? == null) return@bind null
            viewId = R.id.cv_video
            if (b1_2.l(view, viewId) as CardView? == null) return@bind null
            viewId = R.id.cv_video_guide
            if (b1_2.l(view, viewId) as CardView? == null) return@bind null
            viewId = R.id.iv_avatar
            if (b1_2.l(view, viewId) as ImageView? == null) return@bind null
            viewId = R.id.iv_next
            if (b1_2.l(view, viewId) as ImageView? == null) return@bind null
            viewId = R.id.iv_pointer
            if (b1_2.l(view, viewId) as ImageView? == null) return@bind null
            viewId = R.id.iv_quit
            val closeIcon = b1_2.l(view, viewId) as ImageView? ?: return@bind null
            viewId = R.id.ll_audio
            val statusRow = b1_2.l(view, viewId) as LinearLayout? ?: return@bind null
            viewId = R.id.ll_file
            val menuRow = b1_2.l(view, viewId) as LinearLayout? ?: return@bind null
            viewId = R.id.ll_photo
            val footerRow = b1_2.l(view, viewId) as LinearLayout? ?: return@bind null
            viewId = R.id.ll_photo_guide
            if (b1_2.l(view, viewId) as LinearLayout? == null) return@bind null
            viewId = R.id.ll_video
            val actionRow = b1_2.l(view, viewId) as LinearLayout? ?: return@bind null
            viewId = R.id.ll_video_guide
            if (b1_2.l(view, viewId) as LinearLayout? == null) return@bind null
            viewId = R.id.recovered_icon
            if (b1_2.l(view, viewId) as ImageView? == null) return@bind null
            viewId = R.id.scroll
            if (b1_2.l(view, viewId) as NestedScrollView? == null) return@bind null
            viewId = R.id.setting
            val avatarView = b1_2.l(view, viewId) as ImageView? ?: return@bind null
            viewId = R.id.toolbar
            if (b1_2.l(view, viewId) as Toolbar? == null) return@bind null
            viewId = R.id.toolbar_mask
            val divider = b1_2.l(view, viewId) ?: return@bind null
            viewId = R.id.tv_guide
            if (b1_2.l(view, viewId) as TextView? == null) return@bind null
            viewId = R.id.tv_recovered
            if (b1_2.l(view, viewId) as TextView? == null) return@bind null
            viewId = R.id.tv_recovered_count
            val recoveredCount = b1_2.l(view, viewId) as TextView? ?: return@bind null
            viewId = R.id.tv_recovered_details
            val recoveredDetails = b1_2.l(view, viewId) as TextView? ?: return@bind null

            DashboardBinding(
                view as ConstraintLayout, adContainer, leftPanel, rightPanel, avatarView,
                statusRow, menuRow, footerRow, actionRow, closeIcon, divider,
                recoveredCount, recoveredDetails
            )
        }
        if (inflated == null) {
            val resourceName = view.resources.getResourceName(viewId)
            throw NullPointerException(com.bumptech.glide.d_2.O("", "") + resourceName)
        }

        binding = inflated
        setContentView(binding.rootLayout)

        val rootLayout = binding.rootLayout
        InsetsCompat.setInsetsListener(rootLayout, PaddingInsetsListener(rootLayout, 1))

        binding.avatarView.setOnClickListener { MainAction(this, 0).invoke() }
        binding.closeIcon.setOnClickListener { MainAction(this, 1).invoke() }
        binding.footerRow.setOnClickListener { MainAction(this, 2).invoke() }
        binding.statusRow.setOnClickListener { MainAction(this, 3).invoke() }
        binding.actionRow.setOnClickListener { MainAction(this, 4).invoke() }
        binding.menuRow.setOnClickListener { MainAction(this, 5).invoke() }
        binding.rightPanel.setOnClickListener { MainAction(this, 8).invoke() }

        KeyValueStore.putBoolean(com.bumptech.glide.d_2.O("", ""), true)

        AppOpenAdManager.setAppOpenAdListener(AppOpenAdManager.instance, this)

        EventRecorder.record(com.bumptech.glide.d_2.O("", ""))

        BackPressRegistrar.register(onBackPressedDispatcher, o_2(3, this))

        setupAdVisibility()
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch(TaskDispatchers.background) { loadFilesCoroutine(this@MainActivity) }
    }

    fun setupAdVisibility() {
        if (KeyValueStore.getBoolean(com.bumptech.glide.d_2.O("", ""), true)) {
            binding.leftPanel.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE

            val leftPanelAdDismissListener = LeftPanelDismissCallback(true)
            onBackPressedDispatcher.addCallback(leftPanelAdDismissListener)

            val leftPanelOnClickListener = MainClickListener(0, leftPanelAdDismissListener, this)
            binding.leftPanel.setOnClickListener(leftPanelOnClickListener)
            binding.divider.setOnClickListener(leftPanelOnClickListener)
        } else {
            binding.leftPanel.visibility = View.INVISIBLE
            binding.divider.visibility = View.INVISIBLE

            val containerView = binding.adContainer
            val loader = bannerAdLoader
            // The banner is requested only once per loader
            if (!loader.started) {
                loader.started = true
                containerView.visibility = View.VISIBLE
                val activity = loader.activity
                val displayMetrics = activity.resources.displayMetrics
                val width = if (Build.VERSION.SDK_INT >= 30) {
                    activity.windowManager.currentWindowMetrics.bounds.width()
                } else {
                    displayMetrics.widthPixels
                }
                val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    activity,
                    (width / displayMetrics.density).toInt()
                )
                val layoutParams = containerView.layoutParams
                    ?: throw NullPointerException(com.bumptech.glide.d_2.O("", ""))
                val heightInPixels = adSize.getHeightInPixels(activity)
                val height = containerView.paddingTop + heightInPixels
                layoutParams.height = containerView.paddingBottom + height
                containerView.layoutParams = layoutParams

                val adView: BaseAdView = AdView(activity)
                adView.setAdUnitId(loader.adUnitId)
                adView.setAdSize(adSize)
                adView.setAdListener(BannerAdListener(0, loader, adView, containerView))
                val extras = Bundle()
                extras.putString(com.bumptech.glide.d_2.O("", ""), com.bumptech.glide.d_2.O("", ""))
                val request = AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    .build()
                adView.loadAd(request)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.action.let {
                when (it) {
                    com.bumptech.glide.d_2.O("", "") -> true
                    else -> false
                }
            }) {
            val value = intent.getStringExtra(com.bumptech.glide.d_2.O("", ""))

            TypedHelper().openRecyclerBin(this, value!!)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
