/*
 * Hosts a native ad. At construction it inflates the placeholder layout named in its XML
 * attributes. The companion's loadAd then fetches an ad for a unit id and passes this container to
 * a NativeAdPresenter. The container turns visible when the numberOfLoads callback runs and
 * invisible when loading fails.
 */
package com.dradera.repair.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.dradera.repair.R
import app.nativead.NativeAdLoader
import app.nativead.NativeAdPresenter

class NativeAdContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val defaultSpacing = 8

    private val shimmerLayoutId: Int
    private val adLayoutId: Int

    init {
         val t = context.obtainStyledAttributes(attrs, R.styleable.NativeAdContainerView)

        // Both ids fall back to 0 when the attribute is missing from the XML.
        shimmerLayoutId = t.getResourceId(R.styleable.NativeAdContainerView_shimmer_layout, 0)
        adLayoutId = t.getResourceId(R.styleable.NativeAdContainerView_ad_layout, 0)

        // The shimmer layout becomes the container's first child, before any ad is loaded.
        inflate(context, shimmerLayoutId, this)

        t.recycle()
    }

    companion object {

        fun loadAd(nativeAdContainerView: NativeAdContainerView, adUnit: String) {
            // Walks from the container up through View parents and takes the first lifecycle owner
            // found. The walk stops at the first parent that is not a View.
            val owner = generateSequence<View>(nativeAdContainerView) { it.parent as? View }
                .mapNotNull { it.findViewTreeLifecycleOwner() }
                .firstOrNull()
            // With an owner, the loader is tied to that lifecycle. Without one, it is built from
            // the ad unit alone.
            val nativeAdFactory = if (owner != null) {
                NativeAdLoader(owner.lifecycle, adUnit)
            } else {
                NativeAdLoader(adUnit)
            }
            nativeAdFactory.loadAd(nativeAdContainerView.context, numberOfLoads = {
                nativeAdContainerView.visibility = View.VISIBLE
            }, adOptions = NativeAdPresenter(4, nativeAdFactory, nativeAdContainerView), onAdFailedToLoad = {
                nativeAdContainerView.visibility = View.INVISIBLE
            }, mediationListener = null)
        }
    }
}
