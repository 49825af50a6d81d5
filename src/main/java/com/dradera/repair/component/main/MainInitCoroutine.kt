package com.dradera.repair.component.main

import events.EventRecorder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun mainInitCoroutine(activity: MainActivity) {
    val lastScanTime = org.slf4j.helpers.d_2.x(com.bumptech.glide.d_2.O("", ""))
    if (lastScanTime < 0) {
        withContext(Dispatchers.Main) {
            askDialogCoroutine(activity)
        }
    } else {
        com.bumptech.glide.c_2.x()
        EventRecorder.record(com.bumptech.glide.d_2.O("", ""))
        org.slf4j.helpers.d_2.E(com.bumptech.glide.d_2.O("", ""), false)
        withContext(Dispatchers.Main) {
            scanStartCoroutine(activity)
        }
    }
}
