/*
 * Fills the dashboard panel's title with the recovered count and its subtitle with the last
 * recovery time or a no-files message.
 */
package com.dradera.repair.component.main

import com.dradera.repair.R
import java.text.DateFormat
import java.util.Date

// shows the recovered files count and the time of the last recovery on the dashboard panel
fun queryHolder(activity: MainActivity, scanInfo: ScanInfo) {
    val binding = activity.binding
    binding.titleView.text = scanInfo.fileSize.toString()
    // A time shows only with a positive count and non-negative time; a count of 0 always gives the
    // no-files text.
    binding.subtitleView.text = if (scanInfo.fileSize > 0 && scanInfo.lastFilUpdate >= 0) {
        activity.getString(
            R.string.last_recovered,
            DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(scanInfo.lastFilUpdate))
        )
    } else {
        activity.getString(R.string.no_files_recovered)
    }
}
