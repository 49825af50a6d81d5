/*
 * Shows the result of a finished scan, reading the item count and category from the
 * activity-scoped ScanViewModel. It writes a category-specific HTML label, wires the continue
 * click and loads a native ad. Views are looked up one after another, and missingId always holds
 * the id of the current lookup, so the single throw at the end names the first view that was not
 * found. The binding is held only between onViewCreated and onDestroyView.
 */
package com.dradera.repair.component.scan

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import ui.binding.CardListBinding
import com.bumptech.glide.d_2
import com.dradera.repair.R
import com.dradera.repair.view.NativeAdContainerView

/**
 * 扫描完成后的结果页，展示找到的数量。
 */
class ScanCompletedFragment : Fragment(R.layout.fragment_scan_completed) {

    /**
     * The view model is shared with the hosting activity through activityViewModels, so the
     * scanResult and category set during the scan are read here.
     */
    internal val viewModel: ScanViewModel by activityViewModels()

    private var binding: CardListBinding? = null

    /**
     * 绑定完成界面与交互。
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 手动绑定布局，缺少必需视图时抛出异常
        var missingId = R.id.btn_continue
        val continueButton = ViewBindings.findChildViewById<TextView>(view, missingId)
        if (continueButton != null) {
            missingId = R.id.found_count
            val foundCountView = ViewBindings.findChildViewById<TextView>(view, missingId)
            if (foundCountView != null) {
                missingId = R.id.icon
                val icon = ViewBindings.findChildViewById<ImageView>(view, missingId)
                if (icon != null) {
                    missingId = R.id.label
                    val labelView = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (labelView != null) {
                        missingId = R.id.native_ad_container
                        val nativeAdContainer = ViewBindings.findChildViewById<NativeAdContainerView>(view, missingId)
                        if (nativeAdContainer != null) {
                            val binding = CardListBinding(
                                view as LinearLayout,
                                continueButton,
                                foundCountView,
                                icon,
                                labelView,
                                nativeAdContainer,
                                5,
                            )
                            this.binding = binding

                            // The count is the number of found items. With zero items the label
                            // still shows the count and the listener receives 0.
                            val foundCount = viewModel.scanResult.items.size
                            val foundCountText = d_2.O("", "") + foundCount + d_2.O("", "")

                            // Only the four matched category values produce a label, and any other
                            // value ends in error(), which throws IllegalStateException.
                            val label = when (viewModel.category) {
                                d_2.O("", "") -> getString(R.string.scan_found_count_audios, foundCountText)
                                d_2.O("", "") -> getString(R.string.scan_found_count_files, foundCountText)
                                d_2.O("", "") -> getString(R.string.scan_found_count_photos, foundCountText)
                                d_2.O("", "") -> getString(R.string.scan_found_count_videos, foundCountText)
                                else -> error("")
                            }
                            (binding.contentView as TextView).text = Html.fromHtml(label)
                            binding.titleView.setOnClickListener(ContinueClickListener(foundCount, this))
                            NativeAdContainerView.loadAd(
                                binding.badgeView as NativeAdContainerView,
                                d_2.O("", ""),
                            )
                            return
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null, and missingId then holds that
        // view's id, so the exception message names it.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(d_2.O("", "") + resourceName)
    }

    /**
     * 清理视图绑定。
     */
    override fun onDestroyView() {
        // Clearing the reference releases the old view hierarchy while the fragment instance
        // itself may stay alive, for example on the back stack.
        binding = null
        super.onDestroyView()
    }
}
