/*
 * Shows progress for the items held in an activity-scoped RecoveringItem view model. It displays
 * the total item count and mirrors each value emitted by progressFlow. Once that value reaches the
 * item count, it opens RecoverCompleteActivity after a one-second delay. On a fresh creation it
 * resets the model's recovered results and starts saveRecoveredFiles on the IO dispatcher in
 * viewModelScope, so the save outlives this dialog's view. When finishActivity is set, the host
 * activity is also finished on completion.
 */
package com.dradera.repair.component.recovering

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withResumed
import args.FragmentBooleanArg
import base.AppDialogFragment
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.dradera.repair.R
import com.dradera.repair.component.recover_complete.RecoverCompleteActivity
import events.EventRecorder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.binding.FourLabelBinding

class RecoveringDialog : AppDialogFragment(
    marginStart = SizeUtils.dp2px(28f),
    marginEnd = SizeUtils.dp2px(28f)
) {

    lateinit var binding: FourLabelBinding

    /**
     * Scoped to the host activity, so the items, counters and save job are shared with it rather
     * than owned by this dialog.
     */
    val viewModel: RecoveringItem by activityViewModels()

    /**
     * Read and written through FragmentBooleanArg under its key; defaults to false.
     */
    var finishActivity: Boolean by FragmentBooleanArg(this, d_2.O("", ""), false)

    /**
     * withResumed suspends until the lifecycle is at least RESUMED, so the launch and dismiss
     * never run while the dialog is paused or stopped. Reading items[0] relies on onViewCreated
     * having dismissed the dialog when items is empty.
     */
    suspend fun complete() {
        delay(1 * 1000L)
        lifecycle.withResumed {
            val context = requireContext()
            val intent = Intent(context, RecoverCompleteActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(d_2.O("", ""), viewModel.items[0].category)
            intent.putExtra(d_2.O("", ""), viewModel.recoveredCount)
            context.startActivity(intent)

            // Dismissing with state loss avoids IllegalStateException if the host's state was
            // already saved.
            dismissAllowingStateLoss()
            if (finishActivity) {
                activity?.finish()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentView = inflater.inflate(R.layout.dialog_recovering, null, false)

        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(contentView, id)
                ?: throw NullPointerException(d_2.O("", "") + contentView.resources.getResourceName(id))

        requireView<ImageView>(R.id.loading)
        val notification: TextView = requireView(R.id.notification)
        val pleaseWait: TextView = requireView(R.id.please_wait)
        val progress: TextView = requireView(R.id.progress)
        val total: TextView = requireView(R.id.total)
        val root = contentView as ConstraintLayout
        binding = FourLabelBinding(root, notification, pleaseWait, progress, total, 3)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no items nothing is collected or saved, and the dialog closes at once.
        if (viewModel.items.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }

        binding.fourthLabel.text = viewModel.items.size.toString()

        // Tied to the view lifecycle, so collection stops when the dialog's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.progressFlow.collect { recovered ->
                binding.thirdLabel.text = recovered.toString()
                // Uses >= so a count that overshoots still completes. For example, with 5 items
                // the emissions 4 then 5 trigger completion on 5. While complete() suspends, later
                // emissions wait.
                if (recovered >= viewModel.items.size) {
                    complete()
                }
            }
        }
        // Only on first creation. After a recreation the save already running in viewModelScope is
        // not restarted, and its results are not cleared.
        if (savedInstanceState == null) {
            val model = viewModel
            // Cleared before the save starts, so the recovered beans and the count both begin from
            // zero.
            model.recoveredBeans.clear()
            model.recoveredCount = 0
            model.viewModelScope.launch(Dispatchers.IO) {
                model.saveRecoveredFiles()
            }
        }
        c_2.x()
        EventRecorder.recordShown(d_2.O("", ""))
    }

}
