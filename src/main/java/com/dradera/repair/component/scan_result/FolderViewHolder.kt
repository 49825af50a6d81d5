package com.dradera.repair.component.scan_result

import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.d_2
import com.dradera.repair.databinding.CustomBinding
import ui.binding.DetailBinding
import com.dradera.repair.databinding.FolderBinding
import com.dradera.repair.databinding.VideoBinding

class FolderViewHolder( view: View,val viewType: Int) : BaseViewHolder(view) {
    val binding: ViewBinding

    init {
        binding = when (viewType) {
            1 -> {
                CustomBinding.bind(view)
            }

            2 -> {
                DetailBinding.bind(view).also {
                    with(it) {
                        d_2.x(firstImage, SizeUtils.dp2px(4f), 0, 0, 6)
                        d_2.x(secondImage, SizeUtils.dp2px(4f), 0, 0, 6)
                        d_2.x(thirdImage, SizeUtils.dp2px(4f), 0, 0, 6)
                    }
                }
            }

            3 -> {
                VideoBinding.bind(view).also {
                    with(it) {
                        d_2.x(video1, SizeUtils.dp2px(4f), 0, 0, 6)
                        d_2.x(video2, SizeUtils.dp2px(4f), 0, 0, 6)
                        d_2.x(video3, SizeUtils.dp2px(4f), 0, 0, 6)
                    }
                }
            }

            else -> {
                FolderBinding.bind(view)
            }
        }
    }
}
