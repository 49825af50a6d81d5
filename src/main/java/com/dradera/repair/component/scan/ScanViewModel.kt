/*
 * Runs one file scan per model on the IO dispatcher. While FileScanner walks the files, every name
 * it emits is posted to scanningName. After the scan a snapshot of all stored records becomes
 * scanResult, then completed turns true.
 */
package com.dradera.repair.component.scan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradera.repair.bean.ScanBean
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import scan.FileScanner
import storage.DaoProvider

class ScanResult(val items: List<ScanBean>)

class ScanViewModel : ViewModel() {
    var category: String = ""
    var scanResult = ScanResult(emptyList())
    val scanningName = MutableLiveData<String>()
    val completed = MutableLiveData(false)
    private var job: Job? = null

    fun start(category: String) {
        // job is never reset, so only the first call scans; later calls return here, even after
        // stop or completion.
        if (job != null) return
        this.category = category
        job = viewModelScope.launch(Dispatchers.IO) {
            val scanner = FileScanner(category)
            // UNDISPATCHED starts collecting at once on this thread, so the collector is
            // subscribed before scanRoot emits names.
            val names = launch(start = CoroutineStart.UNDISPATCHED) {
                scanner.resultFlow.collect { scanningName.postValue(it) }
            }
            scanner.scanRoot()
            // scanRoot has returned, so no more names are expected.
            names.cancel()
            // first takes only the current list from the DAO flow, not later changes.
            scanResult = ScanResult(DaoProvider.fileRecordDao().getAllFiles().first())
            // postValue, since this runs on the IO dispatcher.
            completed.postValue(true)
        }
    }

    fun stop() {
        job?.cancel()
    }
}
