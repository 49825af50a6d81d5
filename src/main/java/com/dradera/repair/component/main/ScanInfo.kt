/*
 * Holds a file size, two long timestamps and a pop-window flag, compared by value.
 */
package com.dradera.repair.component.main

data class ScanInfo(
    val fileSize: Int,
    val lastScanTime: Long,
    val lastFilUpdate: Long,
    val isPopWindow: Boolean,
)
