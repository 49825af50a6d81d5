/*
 * Bundles several callbacks of the recover screen into one function object, choosing its behaviour
 * by caseId. Cases 0 and 1 build the view models from intent extras; cases 2 to 4 push a new list,
 * a selection count or changed positions into the views; any other id toggles an item's selection.
 * The input is cast to whatever its case expects, so a value of the wrong type throws
 * ClassCastException.
 */
package com.dradera.repair.component.recover

import android.view.View

import androidx.lifecycle.viewModelScope

import com.bumptech.glide.d_2
import com.dradera.repair.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.filter.FilterViewModel

class RecoverUiCallback(
    private val caseId: Int,
    private val activity: RecoverActivity
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (caseId) {
            0 -> {
                // Both string extras are read with !!, so a missing extra throws
                // NullPointerException here.
                val boolean = activity.intent.getBooleanExtra(d_2.O("", ""), false)
                RecoverViewModel(
                    activity.intent.getStringExtra(d_2.O("", ""))!!,
                    boolean,
                )
            }
            1 -> {
                FilterViewModel(
                    activity.intent.getStringExtra(d_2.O("", ""))!!,
                )
            }
            2 -> {
                val filterState = input as List<RecoverItem>
                // The header view is shown only when the list is empty; for example, an empty list
                // makes it VISIBLE and one item makes it GONE.
                val toggleAdapter = if (filterState.isEmpty()) View.VISIBLE else View.GONE
                activity.binding.headerView.visibility = toggleAdapter
                activity.adapter.items = filterState
                activity.adapter.notifyDataSetChanged()
                // Both labels read getVersion from filters 0 and 1 and use it as a string resource
                // id.
                activity.binding.countView.text = activity.getString(
                    activity.filterViewModel.getFilter(0)
                        .getVersion()
                )
                activity.binding.labelView.text = activity.getString(
                    activity.filterViewModel.getFilter(1)
                        .getVersion()
                )
                Unit
            }
            4 -> {
                val positions = input as Array<Int>
                val size = positions.size
                var index = 0
                // Each changed position is refreshed on its own with a null payload, so a full
                // rebind is not needed.
                while (index < size) {
                    val pos = positions[index]
                    activity.adapter.notifyItemChanged(pos, null)
                    index++
                }
                Unit
            }
            3 -> {
                val counterValue = input as Int
                // With a count of 3 the footer is enabled and shows recover_count formatted with
                // 3; with 0 or less it is disabled and shows the plain recover text.
                val bool = if (counterValue <= 0)  false else true
                activity.binding.footerView.isEnabled = bool
                activity.binding.footerView.text = if (counterValue > 0) {
                    activity.getString(R.string.recover_count, counterValue)
                } else {
                    activity.getString(R.string.recover)
                }
                Unit
            }
            else -> {
                val position = (input as Number).toInt()
                val viewModel = activity.recoverViewModel
                // The busy flag is set before launching, so further taps are ignored while a
                // toggle job is pending.
                if (!viewModel.busy) {
                    viewModel.busy = true
                    viewModel.viewModelScope.launch(Dispatchers.Main) { ToggleSelectionJob(viewModel, position).run() }
                }
                Unit
            }
        }
    }
}
