package com.dradera.repair.component.scan_result

import analytics.GaUtil
import android.os.Bundle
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
import util.Callbacks

class ScanResultActivity : AppCompatActivity(), DialogListener {
    lateinit var binding: ActivityScanResultBinding
    lateinit var adapter: ScanResultAdapter
    private val viewModel by viewModels<RecoverAdapter>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityScanResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, PaddingInsetsListener(binding.root, 4))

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
        viewModel.list.observe(this) {
            val list = viewModel.list.value
            list?.apply {
                if (this.isEmpty()) {
                    binding.empty.isGone = false
                } else {
                    binding.empty.isGone = true
                }
            }

        }

        Callbacks.register(n()) {
        }

        Callbacks.register(n()) {
        }

        GaUtil.logEvent(d_2.O("", ""))
    }
}
