/*
 * Clears the held items of the fragment's recoverViewModel on an IO coroutine in that view model's
 * scope, waits for the clearing to finish, and only then dismisses the loading dialog.
 */
package com.dradera.repair.component.recycler_bin.fragment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dialog.LoadingDialog

/**
 * Inner coroutine that clears entries then dismisses loading dialog.
 */
class DismissLoadingCoroutine(
    private val fragment: RecyclerBinFragment,
    private val dialog: LoadingDialog
) {

    suspend operator fun invoke() {
        val viewModel = fragment.recoverViewModel
        val job = viewModel.viewModelScope.launch(Dispatchers.IO) {
            ClearEntriesCoroutine(viewModel).invoke()
        }
        // join suspends until the files are deleted and the list is emptied, so the dialog stays
        // up for the whole clear.
        job.join()
        dialog.dismiss()
    }
}
