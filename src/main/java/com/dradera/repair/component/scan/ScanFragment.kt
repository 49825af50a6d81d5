/*
 * Scan progress screen: spins an image endlessly, shows the name the shared ScanViewModel reports,
 * and moves to the completed screen once the model reports the scan done. The model is scoped to
 * the activity, so it outlives this view and is shared with later destinations. The scan category
 * comes from the activity's intent, and the close button asks before stopping.
 */
package com.dradera.repair.component.scan

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.d_2
import com.dradera.repair.R

class ScanFragment : Fragment(R.layout.fragment_scan) {

    /**
     * activityViewModels scopes the model to the host activity, so a recreated view sees the same
     * running scan.
     */
    private val viewModel: ScanViewModel by activityViewModels()

    private var animator: ObjectAnimator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val nameView = view.requireViewById<TextView>(R.id.path)
        // One full turn every 1500 ms at constant speed, repeated until onDestroyView cancels it.
        animator = ObjectAnimator.ofFloat(view.requireViewById<ImageView>(R.id.fg_scanning_animation), View.ROTATION, 0f, 360f)
            .apply {
                duration = 1500
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                start()
            }
        view.requireViewById<View>(R.id.close).setOnClickListener { showExitDialog() }
        // viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.scanningName.observe(viewLifecycleOwner) {
            nameView.text = getString(R.string.scan_file_name, it)
        }
        viewModel.completed.observe(viewLifecycleOwner) {
            // The destination check keeps a replayed true from navigating again after the graph
            // has left this screen, where the action would not be found.
            if (it && findNavController().currentDestination?.id == R.id.fragment_scan) {
                findNavController().navigate(R.id.action_scan_to_scan_completed)
            }
        }
        // Runs on every view creation; ScanViewModel.start ignores every call after the first, and
        // a missing extra becomes an empty category.
        viewModel.start(requireActivity().intent.getStringExtra(d_2.O("", "")) ?: "")
    }

    fun showExitDialog() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_scan_exit)
        dialog.requireViewById<View>(R.id.exit).setOnClickListener {
            dialog.dismiss()
            // Cancels the scan job before closing the activity.
            viewModel.stop()
            activity?.finish()
        }
        dialog.requireViewById<View>(R.id.btn_continue).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun onDestroyView() {
        animator?.cancel()
        // Cleared so the destroyed view's image is no longer referenced.
        animator = null
        super.onDestroyView()
    }
}
