/*
 * Lists the resolved directory, keeps the files that the scanner turns into non-null beans, sorts
 * them, and builds a flat display list in which a GroupHeader precedes each run of beans that
 * share a group title. Every header and item gets a running position and the Delete operate type.
 * The count and the list are sent with postValue, so this can run off the main thread.
 */
package com.dradera.repair.component.recycler_bin.fragment

import com.blankj.utilcode.util.FileUtils
import comparators.SortComparator
import com.dradera.repair.bean.ScanBean
import com.dradera.repair.component.recover.GroupHeader
import com.dradera.repair.component.recover.ScanItem
import com.dradera.repair.component.scan.ScanActivity
import com.dradera.repair.type.OperateType
import paths.PathResolver
import scanning.FileScanner

/** Coroutine that scans the directory and posts items with grouping headers. */
class ScanDirectoryCoroutine(
    private val viewModel: RecyclerBinViewModel,
    private val path: String,
    private val scanner: FileScanner,
) {

    suspend operator fun invoke() {
        val list = mutableListOf<ScanBean>()
        val dir = FileUtils.getFileByPath(PathResolver.resolve(path))
        val files = dir.listFiles()
        // When listFiles returns null, the bean list stays empty and an empty display list with a
        // count of 0 is posted.
        if (files != null) {
            for (file in files) {
                val bean = scanner.classify(path, file, file.isHidden())
                if (bean != null) {
                    list.add(bean)
                }
            }
        }

        val sorted = list.sortedWith(SortComparator(8))
        val display = mutableListOf<Any>()
        var itemCount = 0
        var header = GroupHeader("")
        var index = 0
        var prevItem: ScanItem? = null

        for (bean in sorted) {
            val item = ScanActivity.toScanItem(bean)
            item.operateType = OperateType.Delete
            // A new group starts whenever the title changes
            if (header.title != bean.groupTitle) {
                header = GroupHeader(bean.groupTitle)
                header.operateType = OperateType.Delete
                // Headers and items share one position counter. For beans titled A, A, B: header A
                // gets 0, its items get 1 and 2, header B gets 3 and its item gets 4, and
                // itemCount ends at 3.
                header.position = index++
                display.add(header)
                // The first item of each group is marked selected, and the last item of the
                // previous group is marked expanded.
                item.selected = true
                prevItem?.expanded = true
            }
            header.childCount++
            item.position = index++
            display.add(item)
            prevItem = item
            itemCount++
        }
        // Marks the last item of the final group, which no later header reaches.
        prevItem?.expanded = true

        viewModel.itemCount.postValue(itemCount)
        viewModel.itemList.postValue(display)
    }
}
