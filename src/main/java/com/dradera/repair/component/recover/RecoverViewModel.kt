package com.dradera.repair.component.recover

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
    val childrenByHeader = mutableMapOf<RecoverItem, MutableList<RecoverItem>>()
    val itemsLiveData = MutableLiveData<List<RecoverItem>>()
    val countLiveData = MutableLiveData<Int>()
    val changedPositions = MutableLiveData<Array<Int>>()
    private val _paths = mutableSetOf<String>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            if (includeDeleted) {
                FileInfoDataBase.fileInfoDao().getAllFiles()
            } else {
                FileInfoDataBase.fileInfoDao().queryFiles(folderPath)
            }.collect {
                items = it
            }
        }
    }
}
