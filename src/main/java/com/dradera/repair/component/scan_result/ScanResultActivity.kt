/*
 * Shows the scan results for one recovery category. The category comes from the launching intent,
 * sets the toolbar title and is passed to the list adapter. Each change to the view model's list
 * refills the adapter and shows or hides the empty view. Pressing back opens a confirmation dialog
 * instead of leaving directly.
 */
package com.dradera.repair.component.scan_result

import analytics.GaUtil
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import com.bumptech.glide.d_2
import com.dradera.repair.R
import com.dradera.repair.databinding.ActivityScanResultBinding
import dialog.DialogListener
import ui.insets.PaddingInsetsListener
import viewcompat.InsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.ExitRemindDialogFragment

class ScanResultActivity : AppCompatActivity(), DialogListener {
    lateinit var binding: ActivityScanResultBinding
    lateinit var adapter: ScanResultAdapter
    /**
     * Scoped to this activity, so the same instance and its list survive configuration changes
     * such as rotation.
     */
    private val viewModel by viewModels<RecoverAdapter>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityScanResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        InsetsCompat.setInsetsListener(binding.root, PaddingInsetsListener(binding.root, 4))

        // The !! makes onCreate throw if the intent lacks this extra; a value that matches none of
        // the branches below leaves the toolbar title unchanged.
        val cate = intent.getStringExtra(d_2.O("", ""))!!
        when (cate) {
            d_2.O("", "") -> {
                binding.toolbar.title.text = getString(R.string.photo_recovery)
            }
            d_2.O("", "") -> {
                binding.toolbar.title.text = getString(R.string.audio_recovery)

            }
            d_2.O("", "") -> {
                binding.toolbar.title.text = getString(R.string.file_recovery)

            }
            d_2.O("", "") -> {
                binding.toolbar.title.text = getString(R.string.video_recovery)

            }
        }
        adapter = ScanResultAdapter(this, cate)
        binding.scanResultList.layoutManager = LinearLayoutManager(this)
        binding.scanResultList.adapter = adapter
        viewModel.list.observe(this) {
            // A null list is skipped, so the adapter keeps its previous rows and the empty view
            // stays as it was.
            val list = viewModel.list.value
            list?.apply {
                adapter.folders = this
                if (this.isEmpty()) {
                    binding.empty.isGone = false
                } else {
                    binding.empty.isGone = true
                }
            }

        }

        onBackPressedDispatcher.addCallback {
        }

        // The dispatcher sends back presses to the most recently added enabled callback, so this
        // one, which opens the exit reminder, handles them.
        onBackPressedDispatcher.addCallback {
            ExitRemindDialogFragment.show(this@ScanResultActivity, R.string.exit_scanned, R.string.scan_exit_message)
        }

        GaUtil.logEvent(d_2.O("", ""))
    }
}
