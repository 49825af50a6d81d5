/*
 * A one-argument callback whose behaviour depends on kind, so one class serves as several
 * observers and as a ViewModel initializer. Kind 0 takes a list, puts it into the fragment's
 * adapter and shows the empty view when the list is empty. Kinds 1 and 2 take a count and launch a
 * count coroutine in the bin view model's scope. Kinds 3 and 4 take a string and act only when it
 * equals the saved path. Every other kind ignores its argument and returns a new
 * RecyclerBinViewModel for the saved path.
 */
package com.dradera.repair.component.recycler_bin.fragment

import androidx.lifecycle.viewModelScope
import com.dradera.repair.component.recover.RecoverItem
import confirm.ConfirmDeleteDialog
import kotlinx.coroutines.launch
import recyclebin.ui.CountEmitter
import recyclebin.ui.CountUpdater

/**
 * Callbacks of the recycler bin screen, picked by [kind]: list updates, count updates,
 * delete and refresh requests, and creation of [RecyclerBinViewModel].
 */
class RecyclerBinCallback(
    private val fragment: RecyclerBinFragment,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val list = p1 as List<*>
                fragment.adapter.items = list as List<RecoverItem>
                // The whole list is replaced, so every row is redrawn.
                fragment.adapter.notifyDataSetChanged()
                fragment.updateEmptyView(list.isEmpty())
                return Unit
            }
            1 -> {
                onCountUpdated(p1 as Int?)
                return Unit
            }
            2 -> {
                onCountUpdated(p1 as Int?)
                return Unit
            }
            3 -> {
                onQueryChanged(p1 as String?)
                return Unit
            }
            4 -> {
                onQueryChanged(p1 as String?)
                return Unit
            }
            else -> return RecyclerBinViewModel(fragment.savedPath)
        }
    }

    fun onCountUpdated(count: Int?) {
        if (kind == 1) {
            val viewModel = fragment.binViewModel
            val path = fragment.savedPath
            // count!! throws when a null count arrives. Kind 1 also passes the saved path to
            // CountUpdater, while kind 2 passes only the count to CountEmitter.
            viewModel.viewModelScope.launch(block = CountUpdater(viewModel, path, count!!))
        } else {
            val viewModel = fragment.binViewModel
            viewModel.viewModelScope.launch(block = CountEmitter(viewModel, count!!))
        }
    }

    fun onQueryChanged(query: String?) {
        if (kind == 3) {
            // The delete confirmation opens only when there are held items to delete. countLabels
            // is reset to null before the dialog is shown.
            if (query == fragment.savedPath && fragment.recoverViewModel.items.isNotEmpty()) {
                fragment.binViewModel.countLabels.value = null
                val dialog = ConfirmDeleteDialog()
                dialog.dialogType = 1
                dialog.show(fragment.childFragmentManager, null)
            }
        } else {
            // Kind 4 rebuilds the list by scanning the saved path again.
            if (query == fragment.savedPath) {
                fragment.recoverViewModel.scanDirectory(fragment.savedPath)
            }
        }
    }
}
