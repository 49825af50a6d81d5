/*
 * Displays a static layout for scans that found nothing, inflating its view binding and setting it
 * as the content view, with no further behavior.
 */
package com.dradera.repair.component.scan_result

import android.os.Bundle
import com.dradera.repair.component.base.BaseActivity
import com.dradera.repair.databinding.ActivityScanResultEmptyBinding

class ScanResultEmptyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityScanResultEmptyBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
