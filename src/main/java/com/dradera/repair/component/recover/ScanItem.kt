/*
 * Wraps a ScanBean as a recover-list item whose reset clears both selection flags, position and
 * expanded.
 */
package com.dradera.repair.component.recover

import com.dradera.repair.bean.ScanBean

abstract class ScanItem(val scan: ScanBean) : RecoverItem() {
    var expanded: Boolean = false
    var selected: Boolean = false

    final override fun reset() {
        isSelected = false
        position = 0
        expanded = false
        selected = false
    }
}
