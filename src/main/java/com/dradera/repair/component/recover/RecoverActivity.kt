/*
 * Shows a grid of recoverable items under a toolbar, with two filter columns above the list and a
 * footer action. onCreate inflates the layout, looks up each child view by id, and wraps them in a
 * ToolbarListBinding. It then wires insets, the title, the grid and the listeners, and observes
 * three LiveData streams from RecoverViewModel. Tapping a filter column rotates its arrow icon and
 * opens a dropdown that lists the options of the filter at index 0 or 1. The view models come from
 * the factory in defaultViewModelProviderFactory.
 */
package com.dradera.repair.component.recover

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.dradera.repair.R
import com.dradera.repair.component.base.BaseActivity
import com.dradera.repair.component.recovering.RecoveringItem
import com.dradera.repair.expand.view.ViewStyles
import events.EventRecorder
import ui.binding.ContainerBinding
import ui.binding.ToolbarListBinding
import callbacks.ActivityCallbacks
import app.filter.FilterViewModel
import base.ClickCallback
import app.lambdas.BranchLambda
import app.media.player.ResetPlayerAction

/**
 * Receives taps on both filter columns through onClick, which forwards to ClickCallback.forward,
 * and then handles them in click.
 */
class RecoverActivity : BaseActivity(), ClickCallback {

    /**
     * These delegates resolve on first access, which happens in onCreate, so they are built by the
     * overridden factory below.
     */
    val recoverViewModel by viewModels<RecoverViewModel>()
    val filterViewModel by viewModels<FilterViewModel>()
    val recoveringViewModel by viewModels<RecoveringItem>()
    /**
     * Assigned in onCreate before any listener that reads it is registered.
     */
    lateinit var binding: ToolbarListBinding
    lateinit var adapter: RecoverAdapter

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        enableEdgeToEdge()
        // The layout is inflated with no parent and later handed to setContentView.
        val rootView = layoutInflater.inflate(R.layout.activity_recover, null, false)
        // The first missing view fails with its resource name.
        val missingView = { id: Int ->
            NullPointerException(d_2.O("", "") + rootView.resources.getResourceName(id))
        }
        // Each lookup throws with the id's resource name, so a layout missing any of these views
        // fails here in onCreate rather than on first use.
        val emptyView = ViewBindings.findChildViewById<TextView>(rootView, R.id.empty) ?: throw missingView(R.id.empty)
        val listView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.file_list) ?: throw missingView(R.id.file_list)
        val leftColumn = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.filter1) ?: throw missingView(R.id.filter1)
        val countView = ViewBindings.findChildViewById<TextView>(rootView, R.id.filter1_name) ?: throw missingView(R.id.filter1_name)
        val leftIcon = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.filter1_selector)
            ?: throw missingView(R.id.filter1_selector)
        val rightColumn = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.filter2) ?: throw missingView(R.id.filter2)
        val labelView = ViewBindings.findChildViewById<TextView>(rootView, R.id.filter2_name) ?: throw missingView(R.id.filter2_name)
        val rightIcon = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.filter2_selector)
            ?: throw missingView(R.id.filter2_selector)
        val footerView = ViewBindings.findChildViewById<TextView>(rootView, R.id.recover) ?: throw missingView(R.id.recover)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(rootView, R.id.toolbar) ?: throw missingView(R.id.toolbar)
        // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        binding = ToolbarListBinding(
            rootView as ConstraintLayout, emptyView, listView, leftColumn, countView, leftIcon,
            rightColumn, labelView, rightIcon, footerView, toolbar
        )
        setContentView(rootView)
        // Pads the root by the status bar's top inset and returns CONSUMED, so child views do not
        // receive these insets again.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            view.updatePadding(top = statusBars.top)
            WindowInsetsCompat.CONSUMED
        }
        ViewStyles.padBelowStatusBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // When the boolean extra is absent it defaults to false, and the string extra is then
        // required; a missing string throws NullPointerException from the !! operator.
        val title = if (intent.getBooleanExtra(d_2.O("", ""), false)) {
            getString(R.string.all_hidden_files)
        } else {
            intent.getStringExtra(d_2.O("", ""))!!
        }
        binding.toolbar.title = title

        adapter = RecoverAdapter()
        // Each selection creates a new RecoverUiCallback with code 5 and passes it the item's
        // position.
        adapter.selectionListener = { position -> RecoverUiCallback(5, this).invoke(position) }
        // The span count comes from the adapter, and its span-size lookup lets an item take more
        // than one column.
        val layoutManager = GridLayoutManager(this, adapter.columns)
        layoutManager.spanSizeLookup = adapter.holderHelper
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = adapter
        // The labels show the current option of filters 0 and 1, the same indexes that click
        // passes to showFilterPopup.
        binding.countView.text = getString(filterViewModel.getFilter(0).getVersion())
        binding.labelView.text = getString(filterViewModel.getFilter(0+ 1).getVersion())
        binding.leftColumn.setOnClickListener(this)
        binding.rightColumn.setOnClickListener(this)
        binding.footerView.setOnClickListener { BranchLambda(15, this).invoke() }
        recoverViewModel.itemsLiveData.observe(this) { items ->
            RecoverUiCallback(2, this).invoke(items)
        }
        recoverViewModel.countLiveData.observe(this) { count ->
            RecoverUiCallback(3, this).invoke(count)
        }
        // Only the reported positions are rebound, not the whole list.
        recoverViewModel.changedPositions.observe(this) { positions ->
            positions.forEach { adapter.notifyItemChanged(it) }
        }
    }
    /**
     * Adds one row per entry in vm.versionValues, in order, and highlights the row whose index
     * equals vm.version. For example, with three values and version 1, the second row gets the
     * highlight colours and the selected drawable, and the other two get the plain colour.
     */
    fun showFilterPopup(it: LinearLayout, i: Int) {
        val vm = filterViewModel.getFilter(i)
        val rootView = layoutInflater.inflate(R.layout.popup_window_recover_filter, null, false)
        val container = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.container)
            ?: throw NullPointerException(d_2.O("", "") + rootView.resources.getResourceName(R.id.container))
        val binding = ContainerBinding(container, rootView as FrameLayout)
        val horizontalPadding = SizeUtils.dp2px(24f)
        val rightPadding = SizeUtils.dp2px(12f)
        val verticalPadding = SizeUtils.dp2px(10f)
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The popup is focusable, so a touch outside dismisses it and runs the dismiss listener.
        val window = PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, height, true)
        vm.versionValues.forEachIndexed { index, value ->
            val view = AppCompatTextView(this)
            view.text = getString(value)
            // Each row's listener holds the filter, the row index and the window, so picking a row
            // can apply that index and close this popup.
            view.setOnClickListener(SortOptionClickListener(vm, index, this@RecoverActivity, window))
            view.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            view.setPaddingRelative(horizontalPadding, verticalPadding, rightPadding, verticalPadding)
            view.textSize = 18f
            view.typeface = Typeface.DEFAULT_BOLD
            if (index == vm.version) {
                view.setBackgroundColor(Color.parseColor(d_2.O("", "")))
                view.setTextColor(Color.parseColor(d_2.O("", "")))
                val drawable = ContextCompat.getDrawable(this, R.drawable.ic_filter_selected)
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
                view.compoundDrawablePadding = SizeUtils.dp2px(10f)
            } else {
                view.setTextColor(Color.parseColor(d_2.O("", "")))
            }
            (binding.innerView as ViewGroup).addView(view, index)
        }
        // The listener receives the filter index, so it knows which column's arrow to handle.
        window.setOnDismissListener(ArrowResetDismissListener(i, this))
        // The popup opens directly under the tapped column, with no offset.
        window.showAsDropDown(it, 0, 0, Gravity.LEFT)
        c_2.x()
        EventRecorder.recordShown(d_2.O("", ""))
    }

    /**
     * Matches the tapped view against the two columns by identity and ignores any other view. The
     * arrow turns 180 degrees before the popup opens.
     */
    override fun click(view: View) {
        when (view) {
            binding.leftColumn -> {
                c_2.x()
                EventRecorder.record(d_2.O("", ""))
                binding.leftIcon.animate().rotation(180f)
                showFilterPopup(binding.leftColumn, 0)
            }
            binding.rightColumn -> {
                c_2.x()
                EventRecorder.record(d_2.O("", ""))
                binding.rightIcon.animate().rotation(180f)
                showFilterPopup(binding.rightColumn, 0+ 1)
            }
        }
    }


    override fun onClick(v: View) {
        ClickCallback.forward(this, v)
    }


    /**
     * Each initializer is keyed by its view model class. The results of RecoverUiCallback with
     * codes 0 and 1 are cast, so a result of the wrong type throws ClassCastException on the first
     * access of that view model.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory = viewModelFactory {
        initializer { RecoverUiCallback(0, this@RecoverActivity).invoke(null) as RecoverViewModel }
        initializer { RecoverUiCallback(1, this@RecoverActivity).invoke(null) as FilterViewModel }
        initializer { RecoveringItem() }
    }

    override fun onStart() {
        super.onStart()
        ActivityCallbacks.register(d_2.O("", ""))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy.
        ResetPlayerAction()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
