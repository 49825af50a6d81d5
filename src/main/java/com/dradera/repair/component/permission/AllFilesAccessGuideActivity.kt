/*
 * Binds the views by hand into AccessGuideBinding and wires both the close button and the whole
 * content area to FinishClickListener. It then starts the toggle animation from the thumb's
 * current offset. Each cycle goes through playToggleAnimation, which posts a ToggleRunnable to the
 * content view.
 */
package com.dradera.repair.component.permission

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dradera.repair.R
import guide.animation.FinishClickListener
import guide.animation.ToggleRunnable
import ui.binding.AccessGuideBinding

// shown over the system settings: a hand switches the all-files-access toggle on, over and over
class AllFilesAccessGuideActivity : AppCompatActivity() {
    lateinit var binding: AccessGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_all_files_access_guide, null, false)
        binding = AccessGuideBinding(
            view,
            view.findViewById(R.id.toggle),
            view.findViewById(R.id.thumb),
            view.findViewById(R.id.hand),
            view.findViewById(R.id.close)
        )
        // The binding is set before the listeners and the animation read it.
        setContentView(view)
        binding.close.setOnClickListener(FinishClickListener(this, 0))
        binding.contentLayout.setOnClickListener(FinishClickListener(this, 1))
        // The thumb's offset at creation is the toggle position each cycle works from.
        playToggleAnimation(binding.thumb.translationX)
    }

    fun playToggleAnimation(toggleX: Float) {
        if (!isFinishing && !isDestroyed) {
            // Posting runs the step after the view is laid out; the check above stops new cycles
            // once the screen is finishing or destroyed.
            binding.contentLayout.post(ToggleRunnable(this, toggleX, 0))
        }
    }
}
