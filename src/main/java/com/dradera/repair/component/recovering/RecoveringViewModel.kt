/*
 * Shared state of a recovery run: input items, recovered beans and count, and progress from 0.
 */
package com.dradera.repair.component.recovering

import androidx.lifecycle.ViewModel
import com.dradera.repair.bean.ScanBean
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * RecoveringItem is another name for this type.
 */
typealias RecoveringItem = RecoveringViewModel

class RecoveringViewModel : ViewModel() {
    var items: List<ScanBean> = emptyList()
    val recoveredBeans = mutableListOf<ScanBean>()
    var recoveredCount = 0
    val progressFlow = MutableStateFlow(0)
}
