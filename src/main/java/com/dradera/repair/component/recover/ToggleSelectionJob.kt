/*
 * Flips the selection of the row at position and keeps header and scan selection in step. A header
 * passes its new state to each following scan until the one marked expanded, the last of its
 * group; a scan updates its header's selected count and selects the header exactly when all its
 * children are. It then publishes the changed positions and the total of selected scans, and
 * clears busy.
 */
package com.dradera.repair.component.recover

class ToggleSelectionJob constructor(private val viewModel: RecoverViewModel,
                                     private val position: Int) {
    suspend fun run() {
        val changedPositions = mutableListOf<Int>()
        val list = viewModel.itemsLiveData.value ?: return

        val item = list[position]
        val selected = !item.isSelected
        item.isSelected = selected
        changedPositions.add(position)

        when (item) {
            is GroupHeader -> {
                var index = position + 1
                while (index >= 0) {
                    val childItem = list[index] as ScanItem
                    when {
                        selected && !childItem.isSelected -> {
                            childItem.isSelected = true
                            viewModel.childrenByHeader.getOrPut(item) { mutableListOf() }
                                .add(childItem)
                            changedPositions.add(index)
                        }
                        !selected && childItem.isSelected -> {
                            childItem.isSelected = false
                            viewModel.childrenByHeader[item]?.remove(childItem)
                            changedPositions.add(index)
                        }
                    }
                    // Setting index to -1 ends the loop after the group's last scan.
                    index = if (childItem.expanded) -1 else index + 1
                }
                item.selectedCount = viewModel.childrenByHeader[item]?.size ?: 0
            }
            is ScanItem -> {
                // item.position equals its list index, so the nearest header before it is its
                // group's header.
                val header = list.subList(0, item.position)
                    .last { it is GroupHeader } as GroupHeader
                header.selectedCount = if (selected) {
                    viewModel.childrenByHeader.getOrPut(header) { mutableListOf() }.add(item)
                    header.selectedCount + 1
                } else {
                    viewModel.childrenByHeader[header]?.remove(item)
                    header.selectedCount - 1
                }
                // With childCount 3, selecting the third scan makes selectedCount 3 and selects
                // the header; clearing any scan then deselects it.
                val flag = header.selectedCount == header.childCount
                if (header.isSelected != flag) {
                    header.isSelected = flag
                    changedPositions.add(header.position)
                }
            }
        }

        // These use setValue, so run must be called on the main thread.
        viewModel.changedPositions.value = changedPositions.toTypedArray()
        var count = 0
        for (value in viewModel.childrenByHeader.values) {
            count += value.size
        }
        viewModel.countLiveData.value = count
        viewModel.busy = false
    }
}
