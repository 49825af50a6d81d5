/*
 * Passes every progress value from the view model to a RecoveringProgressCollector for this
 * dialog.
 */
package com.dradera.repair.component.recovering

suspend fun RecoveringDialog.collectDialogState() {
    viewModel.progressFlow.collect(RecoveringProgressCollector(2, this))
}
