/*
 * Group row heading a run of scan items, counting its children and how many are selected.
 */
package com.dradera.repair.component.recover

class GroupHeader(val title: String): RecoverItem() {
    /**
     * 已勾选的数量
     */
    var selectedCount = 0
    /**
     * [ScanItem]的总数量
     */
    var childCount = 0

    override fun reset() {
        isSelected = false
        position = 0
        selectedCount = 0
        childCount = 0
    }
}
