/*
 * Shows the result screen after a recovery. It inflates its layout, checks that each required view
 * exists and bundles them into a GuideViewHolder. It then fills in a recovered count and a
 * category label from the launching intent. Each of the four clickable views, and the system back
 * gesture, builds a RecoverCompleteAction with its own integer code and invokes it. One analytics
 * event is logged per creation.
 */
package com.dradera.repair.component.recover_complete

import analytics.GaUtil
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.d_2
import com.dradera.repair.R
import androidx.activity.addCallback
import app.recover.action.RecoverCompleteAction
import com.dradera.repair.expand.view.ViewStyles
import ui.binding.GuideViewHolder

class RecoverCompleteActivity : AppCompatActivity() {

    lateinit var binding: GuideViewHolder

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dark status bar icons on the light screen
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        super.onCreate(savedInstanceState)
        val contentView = layoutInflater.inflate(R.layout.activity_recover_complete, null, false)

        // Throws NullPointerException naming the missing resource, so a layout without any of
        // these ids fails here at creation rather than later on first use.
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
        // The message view is only looked up to require its presence; it is not kept in the
        // holder.
        requireView<TextView>(R.id.message)
        val type: TextView = requireView(R.id.type)
        val viewLabel: TextView = requireView(R.id.view)
        // Assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException.
        val root = contentView as ConstraintLayout
        binding = GuideViewHolder(root, back, btnContinue, clToolbar, count, goMain, icon, type, viewLabel)
        setContentView(root)
        ViewStyles.padBelowStatusBar(binding.clToolbar)

        // A missing count extra falls back to DEFAULT_VALUE, so the label reads "0".
        binding.count.text = intent.getIntExtra(d_2.O("", ""), DEFAULT_VALUE).toString()

        // The `!!` throws if the category extra is absent, while an unrecognised category leaves
        // the label empty.
        binding.type.text = when (intent.getStringExtra(d_2.O("", ""))!!) {
            d_2.O("", "") -> getString(R.string.photos)
            d_2.O("", "") -> getString(R.string.videos)
            d_2.O("", "") -> getString(R.string.audios)
            d_2.O("", "") -> getString(R.string.documents)
            else -> ""
        }
        binding.back.setOnClickListener { RecoverCompleteAction(this, 3).invoke() }
        binding.goMain.setOnClickListener { RecoverCompleteAction(this, 2).invoke() }
        binding.btnContinue.setOnClickListener { RecoverCompleteAction(this, 0).invoke() }
        binding.view.setOnClickListener { RecoverCompleteAction(this, 5).invoke() }

        GaUtil.logEvent(d_2.O("", ""))
        // Registered on the dispatcher for this activity's lifecycle, so back presses run the
        // action with code 6 instead of the default finish.
        onBackPressedDispatcher.addCallback(this) { RecoverCompleteAction(this@RecoverCompleteActivity, 6).invoke() }
    }
}
