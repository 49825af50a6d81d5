/*
 * Chooses between asking the user and scanning directly, based on the stored last-scan time. Both
 * branches switch to the main thread for the follow-up step.
 */
package com.dradera.repair.component.main

import events.EventRecorder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.KeyValueStore

suspend fun mainInitCoroutine(activity: MainActivity) {
    val lastScanTime = KeyValueStore.getLong(com.bumptech.glide.d_2.O("", ""))
    // A negative stored time is the never-scanned case. For example, -1 shows the ask dialog,
    // while 0 or any later time starts the scan.
    if (lastScanTime < 0) {
        withContext(Dispatchers.Main) {
            askDialogCoroutine(activity)
        }
    } else {
        com.bumptech.glide.c_2.x()
        EventRecorder.record(com.bumptech.glide.d_2.O("", ""))
        KeyValueStore.putBoolean(com.bumptech.glide.d_2.O("", ""), false)
        withContext(Dispatchers.Main) {
            scanStartCoroutine(activity)
        }
    }
}
