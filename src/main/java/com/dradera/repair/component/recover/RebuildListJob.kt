/*
 * Rebuilds the shown list from the view model's full item list, resetting each item, dropping
 * scans the include filter rejects and stopping at the first scan the stop filter rejects. A
 * header is kept only if one of its scans survives, and positions are renumbered to match indexes
 * in the new list.
 */
package com.dradera.repair.component.recover

import database.DatabaseCallback

class RebuildListJob constructor(private val viewModel: RecoverViewModel,
                                 private val stopFilter: DatabaseCallback,
                                 private val includeFilter: DatabaseCallback) {
    suspend fun run() {
        val list = mutableListOf<RecoverItem>()
        var header: GroupHeader? = null
        var group: GroupHeader? = null
        var i = 0
        var lastItem: ScanItem? = null
        for (e in viewModel.items) {
            e.reset()
            if (e is GroupHeader) {
                header = e
                // Marks the previous kept scan as the last of its group, which ToggleSelectionJob
                // uses to end its walk.
                lastItem?.expanded = true
            } else if (e is ScanItem) {
                if (!stopFilter.accept(e.scan)) break
                if (includeFilter.accept(e.scan)) {
                    // the header is added once, before its first visible child
                    if (header == null) group?.run { childCount++ }
                    header?.run {
                        // The header was reset to a childCount of 0, so this flag is set true on
                        // each group's first kept scan.
                        e.selected = childCount == 0
                        childCount++
                        position = i++
                        list.add(this)
                        group = this
                        header = null
                    }
                    e.position = i++
                    list.add(e)
                    lastItem = e
                }
            }
        }
        lastItem?.expanded = true
        // These use setValue, so run must be called on the main thread; the selected count
        // restarts at zero.
        viewModel.run {
            childrenByHeader.clear()
            countLiveData.value = 0
            itemsLiveData.value = list
        }
    }
}
