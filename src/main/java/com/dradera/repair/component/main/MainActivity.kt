/*
 * Main dashboard screen. In onCreate it inflates and checks its layout, builds a DashboardBinding,
 * wires click and back handlers, registers with the shared app-open ad manager and then chooses
 * between two ad layouts. A stored flag either shows the left panel with its own back callback or
 * hides it and loads an adaptive banner into the ad container. Each resume starts file loading on
 * the IO dispatcher. Scans go through startScan, which stores the category before the permission
 * request so that the ResourceHolder callback can read it. onNewIntent opens the recycler bin for
 * intents with a matching action.
 */
package com.dradera.repair.component.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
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
import app.lambdas.UnaryBranchLambda
import com.dradera.repair.component.scan.ScanActivity
import controller.BackPressController
import events.EventRecorder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import storage.KeyValueStore
import ui.insets.PaddingInsetsListener
import ui.binding.DashboardBinding
import viewcompat.InsetsCompat

class MainActivity : AppCompatActivity() {

    /**
     * Created with this activity and a fixed ad unit string. setupAdVisibility later reads its
     * started flag, activity and adUnitId.
     */
    val bannerAdLoader = BannerAdLoader(this, com.bumptech.glide.d_2.O("", ""))

    /**
     * Set in onCreate. Any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DashboardBinding

    /**
     * Built while the activity is being constructed, before onCreate, with MainAction code 9. The
     * click handlers in onCreate use codes 0 to 5 and 8.
     */
    val backPressController = BackPressController(this, MainAction(this, 9))

    /**
     * Category from the latest startScan call. It stays empty until that is called.
     */
    private var scanCategory = ""

    // a scan needs all files access first; once it is granted the scan screen opens
    val scanPermission = ResourceHolder(this) { ScanActivity.start(this, scanCategory) }

    /**
     * The category has to be stored before the launch because the permission callback reads
     * scanCategory when it fires. If this is called again before that, the newer category wins.
     */
    fun startScan(category: String) {
        scanCategory = category
        scanPermission.launchBarcodeScanner()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Inflated with no parent. The root becomes the content view once the binding succeeds.
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Id of the view being looked up; reported when it is missing from the layout
        var viewId = R.id.ad_container
        // Ids are checked in a fixed order, and the first missing one makes the block return null
        // with viewId still set to it. For example, if cv_photo is missing, the exception below
        // names cv_photo. Many views are only checked for presence and are not kept in the
        // binding.
        val inflated = run bind@{
            val adContainer = ViewBindings.findChildViewById<FrameLayout>(view, viewId) ?: return@bind null
            viewId = R.id.cl_guide
            val leftPanel = ViewBindings.findChildViewById<ConstraintLayout>(view, viewId) ?: return@bind null
            viewId = R.id.cl_recovered
            val rightPanel = ViewBindings.findChildViewById<ConstraintLayout>(view, viewId) ?: return@bind null
            viewId = R.id.cv_audio
            if (ViewBindings.findChildViewById<CardView>(view, viewId) == null) return@bind null
            viewId = R.id.cv_file
            if (ViewBindings.findChildViewById<CardView>(view, viewId) == null) return@bind null
            viewId = R.id.cv_photo
            if (ViewBindings.findChildViewById<CardView>(view, viewId) == null) return@bind null
            viewId = R.id.cv_photo_guide
            if (ViewBindings.findChildViewById<CardView>(view, viewId) == null) return@bind null
            viewId = R.id.cv_recovered
            if (ViewBindings.findChildViewById<CardView>(view, viewId) == null) return@bind null
            viewId = R.id.cv_video
            if (ViewBindings.findChildViewById<CardView>(view, viewId) == null) return@bind null
            viewId = R.id.cv_video_guide
            if (ViewBindings.findChildViewById<CardView>(view, viewId) == null) return@bind null
            viewId = R.id.iv_avatar
            if (ViewBindings.findChildViewById<ImageView>(view, viewId) == null) return@bind null
            viewId = R.id.iv_next
            if (ViewBindings.findChildViewById<ImageView>(view, viewId) == null) return@bind null
            viewId = R.id.iv_pointer
            if (ViewBindings.findChildViewById<ImageView>(view, viewId) == null) return@bind null
            viewId = R.id.iv_quit
            val closeIcon = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@bind null
            viewId = R.id.ll_audio
            val statusRow = ViewBindings.findChildViewById<LinearLayout>(view, viewId) ?: return@bind null
            viewId = R.id.ll_file
            val menuRow = ViewBindings.findChildViewById<LinearLayout>(view, viewId) ?: return@bind null
            viewId = R.id.ll_photo
            val footerRow = ViewBindings.findChildViewById<LinearLayout>(view, viewId) ?: return@bind null
            viewId = R.id.ll_photo_guide
            if (ViewBindings.findChildViewById<LinearLayout>(view, viewId) == null) return@bind null
            viewId = R.id.ll_video
            val actionRow = ViewBindings.findChildViewById<LinearLayout>(view, viewId) ?: return@bind null
            viewId = R.id.ll_video_guide
            if (ViewBindings.findChildViewById<LinearLayout>(view, viewId) == null) return@bind null
            viewId = R.id.recovered_icon
            if (ViewBindings.findChildViewById<ImageView>(view, viewId) == null) return@bind null
            viewId = R.id.scroll
            if (ViewBindings.findChildViewById<NestedScrollView>(view, viewId) == null) return@bind null
            viewId = R.id.setting
            val avatarView = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@bind null
            viewId = R.id.toolbar
            if (ViewBindings.findChildViewById<Toolbar>(view, viewId) == null) return@bind null
            viewId = R.id.toolbar_mask
            val divider = ViewBindings.findChildViewById<View>(view, viewId) ?: return@bind null
            viewId = R.id.tv_guide
            if (ViewBindings.findChildViewById<TextView>(view, viewId) == null) return@bind null
            viewId = R.id.tv_recovered
            if (ViewBindings.findChildViewById<TextView>(view, viewId) == null) return@bind null
            viewId = R.id.tv_recovered_count
            val recoveredCount = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@bind null
            viewId = R.id.tv_recovered_details
            val recoveredDetails = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@bind null

            // Arguments are positional, and the field names do not match the ids. avatarView holds
            // setting, statusRow ll_audio, menuRow ll_file, footerRow ll_photo, actionRow
            // ll_video, closeIcon iv_quit and divider toolbar_mask. The cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            DashboardBinding(
                view as ConstraintLayout, adContainer, leftPanel, rightPanel, avatarView,
                statusRow, menuRow, footerRow, actionRow, closeIcon, divider,
                recoveredCount, recoveredDetails
            )
        }
        if (inflated == null) {
            // getResourceName returns the full package:type/name of the id that failed, and that
            // name is appended to a fixed message prefix.
            val resourceName = view.resources.getResourceName(viewId)
            throw NullPointerException(com.bumptech.glide.d_2.O("", "") + resourceName)
        }

        binding = inflated
        setContentView(binding.rootLayout)

        val rootLayout = binding.rootLayout
        // Registered on the root only after setContentView, so insets reach the attached view
        // tree.
        InsetsCompat.setInsetsListener(rootLayout, PaddingInsetsListener(rootLayout, 1))

        // Each click creates a new MainAction with its own code and invokes it right away.
        binding.avatarView.setOnClickListener { MainAction(this, 0).invoke() }
        binding.closeIcon.setOnClickListener { MainAction(this, 1).invoke() }
        binding.footerRow.setOnClickListener { MainAction(this, 2).invoke() }
        binding.statusRow.setOnClickListener { MainAction(this, 3).invoke() }
        binding.actionRow.setOnClickListener { MainAction(this, 4).invoke() }
        binding.menuRow.setOnClickListener { MainAction(this, 5).invoke() }
        binding.rightPanel.setOnClickListener { MainAction(this, 8).invoke() }

        // Stores true under a fixed key every time the screen is created.
        KeyValueStore.putBoolean(com.bumptech.glide.d_2.O("", ""), true)

        // Hands this activity to the shared AppOpenAdManager instance.
        AppOpenAdManager.setAppOpenAdListener(AppOpenAdManager.instance, this)

        EventRecorder.record(com.bumptech.glide.d_2.O("", ""))

        // OnBackPressedDispatcher tries the most recently added enabled callback first. A
        // LeftPanelDismissCallback added in setupAdVisibility therefore runs before this one while
        // it is enabled.
        onBackPressedDispatcher.addCallback(onBackPressed = UnaryBranchLambda(3, this))

        // Called last because it needs the binding and must add its back callback after the one
        // above.
        setupAdVisibility()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, and starts a new coroutine
        // each time. lifecycleScope cancels these coroutines when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { loadFilesCoroutine(this@MainActivity) }
    }

    /**
     * Reads a stored flag that defaults to true, so when the key is unset the left panel branch is
     * taken.
     */
    fun setupAdVisibility() {
        if (KeyValueStore.getBoolean(com.bumptech.glide.d_2.O("", ""), true)) {
            binding.leftPanel.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE

            // Created enabled and shared with the click listener below, so the panel click and the
            // back press both work with the same callback object.
            val leftPanelAdDismissListener = LeftPanelDismissCallback(true)
            onBackPressedDispatcher.addCallback(leftPanelAdDismissListener)

            val leftPanelOnClickListener = MainClickListener(0, leftPanelAdDismissListener, this)
            binding.leftPanel.setOnClickListener(leftPanelOnClickListener)
            binding.divider.setOnClickListener(leftPanelOnClickListener)
        } else {
            // INVISIBLE hides both views but keeps their layout space, unlike GONE.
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
                // On API 30 and above the current window bounds are used, which reflect
                // split-screen size. Older versions use the display width in pixels.
                val width = if (Build.VERSION.SDK_INT >= 30) {
                    activity.windowManager.currentWindowMetrics.bounds.width()
                } else {
                    displayMetrics.widthPixels
                }
                // The width is converted to dp for the adaptive size. For example, 1080 px at
                // density 2.75 gives 392 dp.
                val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    activity,
                    (width / displayMetrics.density).toInt()
                )
                // Throws if the container has no layout params, which happens when it was never
                // given a parent layout.
                val layoutParams = containerView.layoutParams
                    ?: throw NullPointerException(com.bumptech.glide.d_2.O("", ""))
                val heightInPixels = adSize.getHeightInPixels(activity)
                // The container height is top padding plus ad height plus bottom padding. For
                // example, 8 + 150 + 8 gives 166 px, so padding never clips the banner.
                val height = containerView.paddingTop + heightInPixels
                layoutParams.height = containerView.paddingBottom + height
                containerView.layoutParams = layoutParams

                // The container was made visible before loading. BannerAdListener receives the
                // loader, the ad view and the container to respond to load events.
                val adView: BaseAdView = AdView(activity)
                adView.setAdUnitId(loader.adUnitId)
                adView.setAdSize(adSize)
                adView.setAdListener(BannerAdListener(0, loader, adView, containerView))
                // A bundle holding one fixed key and value is passed to the AdMob adapter as
                // network extras on the request.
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
        // The action is compared to one fixed string. A null action falls to else, so the intent
        // is ignored.
        if (intent.action.let {
                when (it) {
                    com.bumptech.glide.d_2.O("", "") -> true
                    else -> false
                }
            }) {
            // getStringExtra returns null when the extra is absent, and the !! below then throws
            // NullPointerException.
            val value = intent.getStringExtra(com.bumptech.glide.d_2.O("", ""))

            // A new TypedHelper is created for each matching intent, with this activity and the
            // extra value.
            TypedHelper().openRecyclerBin(this, value!!)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
