/*
 * Copies each progress count into the dialog's label, casting target to RecoveringDialog.
 */
package com.dradera.repair.component.recovering

import kotlinx.coroutines.flow.FlowCollector

class RecoveringProgressCollector(private val kind: Int, private val target: Any) : FlowCollector<Int> {
    // kind 2: the recovering dialog shows the progress and completes after the last file
    override suspend fun emit(value: Int) {
        val dialog = target as RecoveringDialog
        dialog.binding.thirdLabel.text = value.toString()
        // A count that reaches the item total completes the dialog; with 3 items, 3 completes it.
        if (value >= dialog.viewModel.items.size) dialog.complete()
    }
}
