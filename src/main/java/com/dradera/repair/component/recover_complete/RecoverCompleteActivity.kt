package com.dradera.repair.component.recover_complete

import analytics.GaUtil
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.d_2
import com.dradera.repair.R
import androidx.activity.addCallback
import app.recover.action.RecoverCompleteAction
import n0.v1_2
import n0.w1
import n0.x1_2
import ui.binding.GuideViewHolder

class RecoverCompleteActivity : AppCompatActivity() {

    lateinit var binding: GuideViewHolder

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val helper = e6.c_2(window.decorView)
        val sdk = Build.VERSION.SDK_INT
        // Pick the system bar controller for the running API level
        (if (sdk >= 30) x1_2(window, helper)
        else if (sdk >= 26) w1(window, helper)
        else v1_2(window, helper)).m(true)
        super.onCreate(savedInstanceState)
        val contentView = layoutInflater.inflate(R.layout.activity_recover_complete, null, false)

        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(contentView, id)
                ?: throw NullPointerException(d_2.O("", "") + contentView.resources.getResourceName(id))

        val back: ImageView = requireView(R.id.back)
        val btnContinue: TextView = requireView(R.id.btn_continue)
        val clToolbar: ConstraintLayout = requireView(R.id.cl_toolbar)
        val count: TextView = requireView(R.id.count)
        val goMain: ImageFilterView = requireView(R.id.go_main)
        val icon: ImageView = requireView(R.id.icon)
        requireView<TextView>(R.id.message)
        val type: TextView = requireView(R.id.type)
        val viewLabel: TextView = requireView(R.id.view)
        val root = contentView as ConstraintLayout
        binding = GuideViewHolder(root, back, btnContinue, clToolbar, count, goMain, icon, type, viewLabel)
        setContentView(root)
        d_2.h(binding.clToolbar)

        binding.count.text = intent.getIntExtra(d_2.O("", ""), DEFAULT_VALUE).toString()

        binding.type.text = when (intent.getStringExtra(d_2.O("", ""))!!) {
            d_2.O("", "") -> getString(R.string.photos)
            d_2.O("", "") -> getString(R.string.videos)
            d_2.O("", "") -> getString(R.string.audios)
            d_2.O("", "") -> getString(R.string.documents)
            else -> ""
        }
        d_2.r1(binding.back, RecoverCompleteAction(this, 3))
        d_2.r1(binding.goMain, RecoverCompleteAction(this, 2))
        d_2.r1(binding.btnContinue, RecoverCompleteAction(this, 0))
        d_2.r1(binding.view, RecoverCompleteAction(this, 5))

        GaUtil.logEvent(d_2.O("", ""))
        onBackPressedDispatcher.addCallback(this) { RecoverCompleteAction(this@RecoverCompleteActivity, 6).invoke() }
    }
}
