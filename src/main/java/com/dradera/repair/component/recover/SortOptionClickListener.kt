/*
 * Handles a tap on one sort option in a popup. It records an event, and when the option differs
 * from the current one it stores it and rebuilds the list on the main dispatcher using both
 * current filters. The popup closes in every case.
 */
package com.dradera.repair.component.recover

import android.view.View
import android.widget.PopupWindow

import androidx.lifecycle.viewModelScope

import com.bumptech.glide.c_2
import com.bumptech.glide.d_2

import events.EventRecorder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import database.DatabaseCallback

class SortOptionClickListener(
    private val options: DatabaseCallback,
    private val position: Int,
    private val activity: RecoverActivity,
    private val popup: PopupWindow,
) : View.OnClickListener {
    override fun onClick(v: View) {
        c_2.x()
        EventRecorder.record(d_2.O("", ""))
        if (options.version != position) {
            val db = options
            // A position past the end of versionValues leaves version unchanged, but the rebuild
            // below still runs.
            if (position < db.versionValues.size) {
                db.version = position
            }
            val cached = activity.recoverViewModel
            val recoverActivity = activity
            val boolean = recoverActivity.filterViewModel.getFilter(0)
            val text = recoverActivity.filterViewModel.getFilter(1)


            cached.viewModelScope.launch(Dispatchers.Main) { RebuildListJob(cached, boolean, text).run() }
        }
        popup.dismiss()
    }
}
