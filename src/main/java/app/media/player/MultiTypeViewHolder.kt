package app.media.player

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.b1_2
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.dradera.repair.expand.view.ViewStyles
import ui.binding.CardListBinding
import binding.HeaderBinding
import ui.binding.ProfileBinding
import binding.ViewBindingHolder
import com.bumptech.glide.d_2
import com.dradera.repair.R
import com.dradera.repair.component.main.MainClickListener
import com.dradera.repair.component.recover.FileItem
import com.dradera.repair.component.recover.GroupHeader
import com.dradera.repair.component.recover.PhotoItem
import com.dradera.repair.component.recover.VideoItem
import com.dradera.repair.type.OperateType

/**
 * 多布局适配类型
 */
class MultiTypeViewHolder(itemView: View, val viewType: Int) : BaseViewHolder(itemView) {

    val binding: ViewBindingHolder = when(viewType) {
        1 -> {
            val rootView = itemView
            val dividerId = R.id.curtain
            val dividerView = b1_2.l(rootView, dividerId)
            val photoViewId = R.id.photo
            val photoView = b1_2.l(rootView, photoViewId) as ImageView?

            val selectorViewId = R.id.selector
            val selectorView = b1_2.l(rootView, selectorViewId) as ImageView?

            val sizeViewId = R.id.size
            val sizeView = b1_2.l(rootView, sizeViewId) as TextView?
            if(dividerView != null && photoView != null && selectorView != null && sizeView != null) {
                val aBinding = ProfileBinding(rootView as ConstraintLayout, dividerView, photoView, selectorView, sizeView)
                aBinding.apply {
                    rootLayout.setOnClickListener(MainClickListener(3, rootView, this@MultiTypeViewHolder))
                    ViewStyles.roundCorners(rootLayout, SizeUtils.dp2px(4f), 0, 0, 6)
                    ViewStyles.roundCorners(sizeView, SizeUtils.dp2px(30f), 0, 0, 6)
                }
                aBinding
            }else {
                val resourceName: String = rootView.resources.getResourceName(if(dividerView == null) dividerId else if(photoView == null) photoViewId else if(selectorView == null) selectorViewId else sizeViewId)
                throw NullPointerException(d_2.O("", "") + resourceName)
            }
        }
        3 -> {
            val rootView = itemView
            val dividerViewId = R.id.curtain
            val dividerView = b1_2.l(rootView, dividerViewId)
            val badgeViewId = R.id.player
            val badgeView = b1_2.l(rootView, badgeViewId) as ImageView?

            val iconViewId = R.id.selector
            val iconView = b1_2.l(rootView, iconViewId) as ImageView?

            val contentViewId = R.id.size
            val contentView = b1_2.l(rootView, contentViewId) as TextView?

            val titleViewId = R.id.video
            val titleView = b1_2.l(rootView, titleViewId) as ImageView?
            if (dividerView != null && badgeView != null && iconView != null && contentView != null && titleView != null) {
                val dBinding = CardListBinding(rootView as ConstraintLayout, dividerView, badgeView, iconView, contentView, titleView).apply {
                    rootLayout.setOnClickListener(MainClickListener(4, rootView, this@MultiTypeViewHolder))
                    ViewStyles.roundCorners(rootLayout, SizeUtils.dp2px(4f), 0, 0, 6)
                    ViewStyles.roundCorners(contentView, SizeUtils.dp2px(30f), 0, 0, 6)
                }
                dBinding
            }else {
                val resourceName: String = rootView.resources.getResourceName(if (dividerView == null) dividerViewId else if (badgeView == null) badgeViewId else if (iconView == null) iconViewId else if (contentView == null) contentViewId else titleViewId)
                throw NullPointerException(d_2.O("", "") + resourceName)
            }
        }
        2 -> {
            val rootView = itemView
            val badgeViewId = R.id.selector
            val badgeView = b1_2.l(rootView, badgeViewId) as TextView?

            val iconViewId = R.id.title
            val iconView = b1_2.l(rootView, iconViewId) as TextView?

            val titleViewId = R.id.view_divider
            val titleView = b1_2.l(rootView, titleViewId)
            if(badgeView != null && iconView != null && titleView != null) {
                HeaderBinding(rootView as ConstraintLayout, badgeView, iconView, titleView, 1)
            }else {
                val resourceName: String = rootView.resources.getResourceName(if(badgeView == null) badgeViewId else if(iconView == null) iconViewId else titleViewId)
                throw NullPointerException(d_2.O("", "") + resourceName)
            }
        }
        else -> {
            val rootView = itemView
            val badgeViewId = R.id.icon
            val badgeView = b1_2.l(rootView, badgeViewId) as ImageView?

            val iconViewId = R.id.name
            val iconView = b1_2.l(rootView, iconViewId) as TextView?

            val titleViewId = R.id.selector
            val titleView = b1_2.l(rootView, titleViewId) as ImageView?

            val sizeViewId = R.id.size
            val sizeView = b1_2.l(rootView, sizeViewId) as TextView?
            if(badgeView != null && iconView != null && titleView != null && sizeView != null) {
                ProfileBinding(rootView as ConstraintLayout, badgeView, iconView, titleView, sizeView).apply {
                    rootLayout.setOnClickListener(MainClickListener(2, rootView, this@MultiTypeViewHolder))
                }
            }else {
                val resourceName: String = rootView.resources.getResourceName(if(badgeView == null) badgeViewId else if(iconView == null) iconViewId else if(titleView == null) titleViewId else sizeViewId)
                throw NullPointerException(d_2.O("", "") + resourceName)
            }
        }
    }

    override fun bind() {
        with(binding) {
            when (viewType) {
                1 -> {
                    with(this as ProfileBinding) {
                        Glide.with(firstImage).load((item as PhotoItem?)?.scan?.path).into(firstImage)
                        secondImage.isSelected = (item as PhotoItem?)?.isSelected ?: false
                        (nameView as TextView).text = (item as PhotoItem?)?.scan?.sizeText
                        dividerView.visibility = if((item as PhotoItem?)?.isSelected == true) View.VISIBLE else View.GONE
                    }
                }
                2 -> {
                    with(this as HeaderBinding) {
                        val header = item as GroupHeader?
                        (leftView as TextView).text = header?.title
                        header?.operateType?.apply {
                            when(this) {
                                OperateType.Delete -> {
                                  selectorView.visibility = View.GONE
                                }
                                OperateType.Recover -> {
                                    selectorView.visibility = View.VISIBLE
                                    selectorView.text = rootLayout.context.getString(if ((item as GroupHeader?)?.isSelected == true) R.string.cancel else R.string.select)
                                }
                                else -> {}
                            }
                        }
                    }
                }
                // 0 以外的其余类型按视频布局绑定
                !in 0..2 -> {
                    with(this as CardListBinding) {
                        Glide.with(badgeView).load((item as VideoItem?)?.scan?.path).into(badgeView as ImageView)
                        (iconView as ImageView).isSelected = (item as VideoItem?)?.isSelected ?: false
                        contentView.visibility = if ((item as VideoItem?)?.isSelected == true) View.VISIBLE else View.GONE
                        titleView.text = (item as VideoItem?)?.scan?.sizeText
                    }
                }
                else -> {
                    val binding = this as ProfileBinding
                    // roundCorners 的末位参数为默认参数掩码
                    if((item!! as FileItem).selected and (item!! as FileItem).expanded) {
                        ViewStyles.roundCorners(binding.rootLayout, SizeUtils.dp2px(8f), 0, 0, 6)
                    } else if((item!! as FileItem).selected) {
                        ViewStyles.roundCorners(binding.rootLayout, 0, SizeUtils.dp2px(8f), 0, 5)
                    } else if ((item!! as FileItem).expanded) {
                        ViewStyles.roundCorners(binding.rootLayout, 0, 0, SizeUtils.dp2px(8f), 3)
                    }else {
                        ViewStyles.roundCorners(binding.rootLayout, 0, 0, 0, 6)
                    }
                    (binding.secondImage as ImageView).isSelected = (item as FileItem?)?.isSelected ?: false
                    binding.nameView.text = (item as FileItem?)?.scan?.name
                    (binding.dividerView as TextView).text = (item as FileItem?)?.scan?.sizeText
                }
            }
        }
    }

    companion object {

        const val DEFAULT_TYPE: Int = 0

    }

}
