/*
 * Hosts the onboarding pager. onCreate inflates the layout and requires each needed child view,
 * throwing if one is absent. It wraps the views in a GuideViewHolder and wires the pager adapter,
 * the page-change callback, and the skip and next buttons to GuideAction. A native ad loader built
 * on the activity lifecycle is shown into its container. Both buttons end in proceedAfterAd. The
 * page-change callback is removed again in onDestroy.
 */
package com.dradera.repair.component.guide

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import ui.binding.GuideViewHolder
import callbacks.ActivityCallbacks
import com.bumptech.glide.d_2
import com.dradera.repair.R
import com.dradera.repair.admob.native_ad.NativeAdType
import app.nativead.NativeAdLoader
import pagecallback.GuidePageChangeCallback
import ui.insets.SystemBarsPaddingListener

class GuideActivity : AppCompatActivity() {
	/**
	 * Public so GuideAction can reach the views; assigned in onCreate, so reading it earlier
	 * throws.
	 */
	lateinit var binding: GuideViewHolder
	
	private val pagerAdapter = GuidePagerAdapter(this)
	private val pageChangeCallback = GuidePageChangeCallback(2, this)
	
	private val nativeAdHelper = NativeAdLoader(
		lifecycle,
		d_2.O("", ""),
		NativeAdType.Medium
	)
	companion object {
		@JvmStatic
		fun proceedAfterAd(activity: GuideActivity) {
			// Only registers a finishing GuideAction; the switch to MainActivity happens whenever
			// ActivityCallbacks invokes it, not here.
			ActivityCallbacks.register(
				activity,
				d_2.O("", ""),
				GuideAction(activity, GuideAction.ACTION_FINISH)
			)
		}
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		enableEdgeToEdge()
		val view = layoutInflater.inflate(R.layout.activity_guide, null, false)
		// A required child view that is missing is reported by its resource name
		fun missingView(id: Int): Nothing =
			throw NullPointerException(d_2.O("", "") + view.resources.getResourceName(id))
		val dot0 = ViewBindings.findChildViewById<ImageView>(view, R.id.dot_0) ?: missingView(R.id.dot_0)
		val dot1 = ViewBindings.findChildViewById<ImageView>(view, R.id.dot_1) ?: missingView(R.id.dot_1)
		val dot2 = ViewBindings.findChildViewById<ImageView>(view, R.id.dot_2) ?: missingView(R.id.dot_2)
		// dot_group is only checked for presence; its view is not kept.
		ViewBindings.findChildViewById<LinearLayout>(view, R.id.dot_group) ?: missingView(R.id.dot_group)
		val root = view as ConstraintLayout
		val nativeAdContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.native_ad_container)
			?: missingView(R.id.native_ad_container)
		val next = ViewBindings.findChildViewById<TextView>(view, R.id.next) ?: missingView(R.id.next)
		val pager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.pager) ?: missingView(R.id.pager)
		val skip = ViewBindings.findChildViewById<TextView>(view, R.id.skip) ?: missingView(R.id.skip)
		// The root view is passed twice, filling both the root slot and a later one.
		binding = GuideViewHolder(root, dot0, dot1, dot2, root, nativeAdContainer, next, pager, skip)
		setContentView(root)
		// Needed because enableEdgeToEdge lets content draw under the system bars, so padding
		// comes from the insets.
		ViewCompat.setOnApplyWindowInsetsListener(binding.root, SystemBarsPaddingListener(6, this))
		binding.pager.adapter = pagerAdapter
		binding.pager.registerOnPageChangeCallback(pageChangeCallback)
		binding.skip.setOnClickListener { GuideAction(this, GuideAction.ACTION_PAGE2).invoke() }
		binding.next.setOnClickListener { GuideAction(this, GuideAction.ACTION_PAGE3).invoke() }
		// Runs after the binding exists, since the ad needs its container view.
		nativeAdHelper.showInto(binding.nativeAdContainer, null)
	}
	
	override fun onDestroy() {
		// Removed before super.onDestroy so the pager no longer calls into this activity.
		binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
		super.onDestroy()
	}
	
	override fun onStart() {
		super.onStart()
		// Done in onStart, so the navigation bar is hidden again each time the activity becomes
		// visible.
		WindowCompat.getInsetsController(window, window.decorView).hide(WindowInsetsCompat.Type.navigationBars())
	}
	
	
}
