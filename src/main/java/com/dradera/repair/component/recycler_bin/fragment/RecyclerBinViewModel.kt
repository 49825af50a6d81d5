/*
 * Holds the recycler bin screen state. itemList is the displayed flat list of group headers and
 * scan items, and itemCount is the number of scan items found. items and selectedCount track the
 * selected scan items. Construction starts a scan of the saved path, and scanDirectory can be
 * called again to rebuild the list on an IO coroutine. toggle assigns LiveData values directly, so
 * it must run on the main thread.
 */
package com.dradera.repair.component.recycler_bin.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradera.repair.component.recover.GroupHeader
import com.dradera.repair.component.recover.RecoverItem
import com.dradera.repair.component.recover.ScanItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import scanning.FileScanner
import java.util.concurrent.CopyOnWriteArrayList

/** ViewModel for the recycler bin screen. Scans the chosen directory for deletable files. */
class RecyclerBinViewModel(savedPath: String) : ViewModel() {
    /**
     * Rebuilt by toggle to hold exactly the selected scan items. ClearEntriesCoroutine locks on
     * this list, deletes the files it names and empties it.
     */
    val items: CopyOnWriteArrayList<ScanItem> = CopyOnWriteArrayList()
    val itemList: MutableLiveData<List<Any>> = MutableLiveData()
    val itemCount: MutableLiveData<Int> = MutableLiveData()
    val selectedCount: MutableLiveData<Int> = MutableLiveData()

    init {
        scanDirectory(savedPath)
    }

    fun scanDirectory(path: String) {
        val scanner = FileScanner()
        viewModelScope.launch(Dispatchers.IO) {
            ScanDirectoryCoroutine(this@RecyclerBinViewModel, path, scanner).invoke()
        }
    }

    // Selects or unselects an item; a header does so for its whole group
    fun toggle(position: Int) {
        val list = itemList.value ?: return
        // Every entry is cast to RecoverItem. A position outside the list throws.
        val item = list[position] as RecoverItem
        item.isSelected = !item.isSelected
        if (item is GroupHeader) {
            var i = position + 1
            // A group's children are the ScanItems right after the header, up to the next
            // non-ScanItem entry or the end of the list. For example, with a header at 0, items at
            // 1 and 2 and a header at 3, only 1 and 2 follow the header's new state.
            while (i < list.size && list[i] is ScanItem) {
                (list[i] as ScanItem).isSelected = item.isSelected
                i++
            }
        }
        // The selection is rebuilt from the flags rather than adjusted, so it always matches what
        // the list shows.
        items.clear()
        items.addAll(list.filterIsInstance<ScanItem>().filter { it.isSelected })
        selectedCount.value = items.size
        // Reassigning the same list instance still notifies observers, so they redraw the changed
        // selection flags.
        itemList.value = list
    }
}
