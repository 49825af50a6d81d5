/*
 * ViewModel that watches all stored file records and publishes them grouped into folders by their
 * parent path.
 */
package com.dradera.repair.component.scan_result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradera.repair.bean.ScanBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import storage.DaoProvider
import java.io.File

class ScanFolder(val path: String, val items: List<ScanBean>) {
    /**
     * Last path segment, e.g. /sdcard/DCIM gives DCIM.
     */
    val name: String get() = File(path).name
}

class RecoverAdapter : ViewModel() {
    val list = MutableLiveData<List<ScanFolder>>()

    init {
        // Collects for the model's whole life on IO; each emission regroups everything and posts a
        // new list.
        viewModelScope.launch(Dispatchers.IO) {
            DaoProvider.fileRecordDao().getAllFiles().collect { beans ->
                list.postValue(beans.groupBy { it.parent }.map { ScanFolder(it.key, it.value) })
            }
        }
    }
}
