package com.dradera.repair.component.recycler_bin.fragment

import com.blankj.utilcode.util.FileUtils

/**
 * Coroutine that deletes the files of all held items, rescans their folder and resets the count.
 */
class ClearEntriesCoroutine(
    private val viewModel: RecyclerBinViewModel
) {

    suspend operator fun invoke() {
        synchronized(viewModel.items) {
            if (viewModel.items.isEmpty()) return
            for (holder in viewModel.items) {
                FileUtils.delete(holder.scan.filePath)
            }
            viewModel.scanDirectory(viewModel.items[0].scan.folder)
            viewModel.items.clear()
            viewModel.selectedCount.postValue(0)
        }
    }
}
