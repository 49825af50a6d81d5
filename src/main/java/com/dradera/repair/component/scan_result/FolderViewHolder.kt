/*
 * Picks one of four view bindings for a list row from its viewType. For types 2 and 3 it also
 * rounds the corners of three preview views once, when the holder is created, so rebinding the row
 * later does not repeat the styling.
 */
package com.dradera.repair.component.scan_result

import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SizeUtils
import com.dradera.repair.databinding.CustomBinding
import com.dradera.repair.expand.view.ViewStyles
import ui.binding.DetailBinding
import com.dradera.repair.databinding.FolderBinding
import com.dradera.repair.databinding.VideoBinding

class FolderViewHolder( view: View,val viewType: Int) : BaseViewHolder(view) {
    /**
     * Typed only as ViewBinding, so code that fills the row must cast it to the binding class
     * chosen below for the same viewType.
     */
    val binding: ViewBinding

    init {
        binding = when (viewType) {
            1 -> {
                CustomBinding.bind(view)
            }

            2 -> {
                DetailBinding.bind(view).also {
                    with(it) {
                        // SizeUtils.dp2px turns 4dp into pixels for the current screen density,
                        // for example 8px at density 2.0.
                        ViewStyles.roundCorners(firstImage, SizeUtils.dp2px(4f), 0, 0, 6)
                        ViewStyles.roundCorners(secondImage, SizeUtils.dp2px(4f), 0, 0, 6)
                        ViewStyles.roundCorners(thirdImage, SizeUtils.dp2px(4f), 0, 0, 6)
                    }
                }
            }

            3 -> {
                VideoBinding.bind(view).also {
                    with(it) {
                        ViewStyles.roundCorners(video1, SizeUtils.dp2px(4f), 0, 0, 6)
                        ViewStyles.roundCorners(video2, SizeUtils.dp2px(4f), 0, 0, 6)
                        ViewStyles.roundCorners(video3, SizeUtils.dp2px(4f), 0, 0, 6)
                    }
                }
            }

            else -> {
                // Any viewType other than 1, 2 or 3, including 0 or a negative value, falls
                // through to this binding.
                FolderBinding.bind(view)
            }
        }
    }
}
