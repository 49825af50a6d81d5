/*
 * Holds the recover screen's list state. On creation it collects file records from the database on
 * the IO dispatcher, either all files or those under one folder, and turns each emission into a
 * list of headers and scans. The selection jobs read and update its map of selected scans, its
 * LiveData for items, counts and changed positions, and the busy flag.
 */
package com.dradera.repair.component.recover

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradera.repair.bean.ScanBean
import com.dradera.repair.component.scan.ScanActivity
import com.dradera.repair.database.scan.FileInfoDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecoverViewModel constructor(
    folderPath: String,
    includeDeleted: Boolean
) : ViewModel() {
    var results: MutableList<RecoverItem>? = null
    var busy = false
    var items: List<RecoverItem> = emptyList()
    /**
     * Selected scans per header; their sizes summed give the count shown.
     */
    val childrenByHeader = mutableMapOf<RecoverItem, MutableList<RecoverItem>>()
    val itemsLiveData = MutableLiveData<List<RecoverItem>>()
    val countLiveData = MutableLiveData<Int>()
    val changedPositions = MutableLiveData<Array<Int>>()
    private val _paths = mutableSetOf<String>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            if (includeDeleted) {
                FileInfoDataBase.lazyInstance.value.fileInfoDao().getAllFiles()
            } else {
                FileInfoDataBase.lazyInstance.value.fileInfoDao().queryFiles(folderPath)
            }.collect {
                items = group(it)
                // postValue because this runs off the main thread; each new emission resets the
                // selected count to zero.
                countLiveData.postValue(0)
                itemsLiveData.postValue(items)
            }
        }
    }

    // Newest first, a header before each run of files with the same group title
    private fun group(beans: List<ScanBean>): List<RecoverItem> {
        val list = mutableListOf<RecoverItem>()
        var header: GroupHeader? = null
        var last: ScanItem? = null
        for (bean in beans.sortedByDescending { it.modified }) {
            val item = ScanActivity.toScanItem(bean)
            // A header starts whenever the title differs from the previous one, so titles A, A, B,
            // A give headers A, B and A, with their scans at list indexes 1, 2, 4 and 6.
            if (header == null || header.title != bean.groupTitle) {
                last?.expanded = true
                header = GroupHeader(bean.groupTitle)
                header.position = list.size
                list.add(header)
                item.selected = true
            }
            header.childCount++
            item.position = list.size
            list.add(item)
            last = item
        }
        last?.expanded = true
        return list
    }
}
