package com.dradera.repair.component.recovering

import androidx.lifecycle.i_2

suspend fun RecoveringDialog.collectDialogState() {
    viewModel.progressFlow.collect(i_2(2, this))
}
