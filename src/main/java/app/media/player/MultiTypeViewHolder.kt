/*
 * Builds one of four row layouts chosen by viewType and draws the current item into it. The
 * binding property is resolved once, at construction: each branch looks up its child views, wraps
 * them in a binding, and may add a MainClickListener and corner styling, or throws with the
 * resource name of the first missing view. bind() must run after item is set, and it casts both
 * binding and item by the same viewType, so each type's construction branch and bind branch must
 * agree. Because RecyclerView reuses holders, bind writes both the shown and hidden state for each
 * field instead of only one.
 */
package app.media.player

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.dradera.repair.expand.view.ViewStyles
import androidx.viewbinding.ViewBindings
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

    /**
     * Initialised after BaseViewHolder's init, so the selector listener from the base class is
     * already attached when the root listeners below are set.
     */
    val binding: ViewBindingHolder = when(viewType) {
        // Photo layout: all four children must exist, and the cast makes a root that is not a
        // ConstraintLayout throw ClassCastException.
        1 -> {
            val rootView = itemView
            val dividerId = R.id.curtain
            val dividerView = ViewBindings.findChildViewById<View>(rootView, dividerId)
            val photoViewId = R.id.photo
            val photoView = ViewBindings.findChildViewById<ImageView>(rootView, photoViewId)

            val selectorViewId = R.id.selector
            val selectorView = ViewBindings.findChildViewById<ImageView>(rootView, selectorViewId)

            val sizeViewId = R.id.size
            val sizeView = ViewBindings.findChildViewById<TextView>(rootView, sizeViewId)
            if(dividerView != null && photoView != null && selectorView != null && sizeView != null) {
                val aBinding = ProfileBinding(rootView as ConstraintLayout, dividerView, photoView, selectorView, sizeView)
                aBinding.apply {
                    rootLayout.setOnClickListener(MainClickListener(3, rootView, this@MultiTypeViewHolder))
                    // dp2px scales by screen density, for example 4dp at density 2.0 gives about
                    // 8px.
                    ViewStyles.roundCorners(rootLayout, SizeUtils.dp2px(4f), 0, 0, 6)
                    ViewStyles.roundCorners(sizeView, SizeUtils.dp2px(30f), 0, 0, 6)
                }
                aBinding
            }else {
                // The nested conditions follow the null check's order, so when both the photo and
                // size views are missing, only the photo view's name is reported.
                val resourceName: String = rootView.resources.getResourceName(if(dividerView == null) dividerId else if(photoView == null) photoViewId else if(selectorView == null) selectorViewId else sizeViewId)
                throw NullPointerException(d_2.O("", "") + resourceName)
            }
        }
        // Video layout: it also looks up R.id.player and R.id.video, and if any of the five
        // children is missing, construction stops.
        3 -> {
            val rootView = itemView
            val dividerViewId = R.id.curtain
            val dividerView = ViewBindings.findChildViewById<View>(rootView, dividerViewId)
            val badgeViewId = R.id.player
            val badgeView = ViewBindings.findChildViewById<ImageView>(rootView, badgeViewId)

            val iconViewId = R.id.selector
            val iconView = ViewBindings.findChildViewById<ImageView>(rootView, iconViewId)

            val contentViewId = R.id.size
            val contentView = ViewBindings.findChildViewById<TextView>(rootView, contentViewId)

            val titleViewId = R.id.video
            val titleView = ViewBindings.findChildViewById<ImageView>(rootView, titleViewId)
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
        // Group header layout: no root click listener is set here, so taps on this row reach only
        // the selector listener from BaseViewHolder.
        2 -> {
            val rootView = itemView
            val badgeViewId = R.id.selector
            val badgeView = ViewBindings.findChildViewById<TextView>(rootView, badgeViewId)

            val iconViewId = R.id.title
            val iconView = ViewBindings.findChildViewById<TextView>(rootView, iconViewId)

            val titleViewId = R.id.view_divider
            val titleView = ViewBindings.findChildViewById<View>(rootView, titleViewId)
            if(badgeView != null && iconView != null && titleView != null) {
                HeaderBinding(rootView as ConstraintLayout, badgeView, iconView, titleView, 1)
            }else {
                val resourceName: String = rootView.resources.getResourceName(if(badgeView == null) badgeViewId else if(iconView == null) iconViewId else titleViewId)
                throw NullPointerException(d_2.O("", "") + resourceName)
            }
        }
        else -> {
            // Every other viewType, including DEFAULT_TYPE, builds the file row. No corners are
            // styled here because bind() sets them from the item's state.
            val rootView = itemView
            val badgeViewId = R.id.icon
            val badgeView = ViewBindings.findChildViewById<ImageView>(rootView, badgeViewId)

            val iconViewId = R.id.name
            val iconView = ViewBindings.findChildViewById<TextView>(rootView, iconViewId)

            val titleViewId = R.id.selector
            val titleView = ViewBindings.findChildViewById<ImageView>(rootView, titleViewId)

            val sizeViewId = R.id.size
            val sizeView = ViewBindings.findChildViewById<TextView>(rootView, sizeViewId)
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

    /**
     * For types 1 to 3, a null item binds defaults (unselected, empty text) through safe casts.
     * Type 0 dereferences item with !!, so a null item throws there.
     */
    override fun bind() {
        with(binding) {
            when (viewType) {
                1 -> {
                    with(this as ProfileBinding) {
                        Glide.with(firstImage).load((item as PhotoItem?)?.scan?.path).into(firstImage)
                        secondImage.isSelected = (item as PhotoItem?)?.isSelected ?: false
                        (nameView as TextView).text = (item as PhotoItem?)?.scan?.sizeText
                        // Set both ways so that a reused holder does not keep the visibility left
                        // by an item it showed earlier.
                        dividerView.visibility = if((item as PhotoItem?)?.isSelected == true) View.VISIBLE else View.GONE
                    }
                }
                2 -> {
                    with(this as HeaderBinding) {
                        val header = item as GroupHeader?
                        leftView.text = header?.title
                        // Only Delete and Recover change the selector. For any other operateType,
                        // or a null header, its visibility and text stay as the previous bind left
                        // them.
                        header?.operateType?.apply {
                            when(this) {
                                OperateType.Delete -> {
                                  selectorView.visibility = View.GONE
                                }
                                OperateType.Recover -> {
                                    selectorView.visibility = View.VISIBLE
                                    // The text follows the header's selection: a selected header
                                    // shows cancel, and an unselected or null one shows select.
                                    selectorView.text = rootLayout.context.getString(if ((item as GroupHeader?)?.isSelected == true) R.string.cancel else R.string.select)
                                }
                                else -> {}
                            }
                        }
                    }
                }
                // 0 以外的其余类型按视频布局绑定
                !in 0..2 -> {
                    // Reached for 3 and every other value outside 0..2, and binding is cast to
                    // CardListBinding.
                    with(this as CardListBinding) {
                        Glide.with(badgeView).load((item as VideoItem?)?.scan?.path).into(badgeView as ImageView)
                        (iconView as ImageView).isSelected = (item as VideoItem?)?.isSelected ?: false
                        // A selected video item makes this view VISIBLE. An unselected one, or a
                        // null item, makes it GONE.
                        contentView.visibility = if ((item as VideoItem?)?.isSelected == true) View.VISIBLE else View.GONE
                        titleView.text = (item as VideoItem?)?.scan?.sizeText
                    }
                }
                else -> {
                    // Only viewType 0 gets here: 1 and 2 match earlier, and every other value
                    // matches !in 0..2.
                    val binding = this as ProfileBinding
                    // roundCorners 的末位参数为默认参数掩码
                    if((item!! as FileItem).selected and (item!! as FileItem).expanded) {
                        // Selected and expanded put 8dp in the first radius argument. Selected
                        // alone uses the second argument, and expanded alone uses the third.
                        ViewStyles.roundCorners(binding.rootLayout, SizeUtils.dp2px(8f), 0, 0, 6)
                    } else if((item!! as FileItem).selected) {
                        ViewStyles.roundCorners(binding.rootLayout, 0, SizeUtils.dp2px(8f), 0, 5)
                    } else if ((item!! as FileItem).expanded) {
                        ViewStyles.roundCorners(binding.rootLayout, 0, 0, SizeUtils.dp2px(8f), 3)
                    }else {
                        // With neither flag set, all radii are 0, which clears rounding left by an
                        // earlier bind of this reused holder.
                        ViewStyles.roundCorners(binding.rootLayout, 0, 0, 0, 6)
                    }
                    (binding.secondImage as ImageView).isSelected = (item as FileItem?)?.isSelected ?: false
                    // The name and size both come from item.scan, so a null scan leaves both text
                    // views empty.
                    binding.nameView.text = (item as FileItem?)?.scan?.name
                    (binding.dividerView as TextView).text = (item as FileItem?)?.scan?.sizeText
                }
            }
        }
    }

    companion object {

        /**
         * The viewType that selects the file-row branch in both the constructor and bind().
         */
        const val DEFAULT_TYPE: Int = 0

    }

}
