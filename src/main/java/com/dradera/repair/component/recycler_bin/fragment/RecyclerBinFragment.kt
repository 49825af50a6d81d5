/*
 * Shows the recycle bin's items as a selectable grid, with a separate empty-state view.
 * onCreateView inflates the layout, checks that five views exist and builds the binding.
 * onViewCreated and updateEmptyView both depend on that binding, so they must run after it.
 * onViewCreated attaches an adapter whose taps toggle selection in the fragment-scoped view model,
 * then routes LiveData from that model and from the activity-scoped model to RecyclerBinCallback.
 * onResume copies the item count into the shared model, and startOperation shows a loading dialog
 * while a lifecycle-bound coroutine runs.
 */
package com.dradera.repair.component.recycler_bin.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.LoadingDialog
import callback.OperationCallback
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.dradera.repair.R
import com.dradera.repair.component.recover.RecoverAdapter
import com.dradera.repair.expand.view.ViewStyles
import delegate.ArgumentDelegate
import events.EventRecorder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.ViewModelProvider
import recyclebin.ui.RecyclerBinViewModel as RecyclerBinViewModelUi
import ui.binding.CardListBinding

class RecyclerBinFragment : Fragment(), OperationCallback {

    private lateinit var binding: CardListBinding
    var savedPath: String by ArgumentDelegate(this, d_2.O("", ""), "")
    lateinit var adapter: RecoverAdapter

    /**
     * Scoped to the activity, so other fragments of the same activity share it; this fragment
     * writes its selectedCount and observes its countLabels and deleteLabels.
     */
    val binViewModel: RecyclerBinViewModelUi by activityViewModels()

    /**
     * Scoped to this fragment; the factory comes from RecyclerBinAction with index 1, and the cast
     * throws ClassCastException if that result is not a ViewModelProvider.Factory.
     */
    val recoverViewModel: RecyclerBinViewModel by viewModels { RecyclerBinAction(this, 1).invoke() as ViewModelProvider.Factory }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_recycler_bin, null, false)
        // id of the view looked up last; reported if it is missing
        var viewId = R.id.go_recovery
        // The lookups are nested so the first missing view skips the rest and falls through to the
        // throw with viewId still naming it.
        val id = root.findViewById<TextView>(viewId)
        if (id != null) {
            viewId = R.id.list
            val id1 = root.findViewById<RecyclerView>(viewId)
            if (id1 != null) {
                viewId = R.id.no_file
                val id2 = root.findViewById<NestedScrollView>(viewId)
                if (id2 != null) {
                    viewId = R.id.no_file_bg
                    val id3 = root.findViewById<ImageView>(viewId)
                    if (id3 != null) {
                        viewId = R.id.no_file_message
                        val id4 = root.findViewById<TextView>(viewId)
                        if (id4 != null) {
                            // The layout root is cast to ConstraintLayout, so a different root
                            // type throws ClassCastException here.
                            binding = CardListBinding(
                                root as ConstraintLayout, id, id1, id2, id3, id4
                            )
                            return binding.rootLayout
                        }
                    }
                }
            }
        }

        // The message ends with the full resource name of the missing view, such as the no_file
        // entry when that view is absent.
        throw NullPointerException(d_2.O("", "") + (
            root.resources.getResourceName(viewId)))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the shared count matches this fragment's item list after
        // returning from another screen.
        binViewModel.selectedCount.value = recoverViewModel.items.size
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A radius of 30 dp is converted to pixels for the current screen density before styling.
        ViewStyles.roundCorners(binding.titleView, SizeUtils.dp2px(30f), 0, 0, 6)
        binding.titleView.setOnClickListener { RecyclerBinAction(this, 0).invoke() }

        // The selection listener is set before the adapter is stored and attached, so every tap
        // reaches toggle with the tapped position.
        with(RecoverAdapter()) {
            selectionListener = { position -> recoverViewModel.toggle(position) }
            adapter = this
        }

        (binding.actionView as RecyclerView).apply {
            // The span count equals adapter.columns, and holderHelper decides how many of those
            // spans each position occupies.
            layoutManager = GridLayoutManager(
                this@RecyclerBinFragment.context,
                this@RecyclerBinFragment.adapter.columns
            ).apply {
                spanSizeLookup = this@RecyclerBinFragment.adapter.holderHelper
            }
            adapter = this@RecyclerBinFragment.adapter
        }

        // The list starts visible and the empty view hidden until the observers report data.
        updateEmptyView(false)


        // Every observer is bound to viewLifecycleOwner, so callbacks stop when the view is
        // destroyed and never touch a binding from an old view.
        recoverViewModel.itemList.observe(viewLifecycleOwner) { RecyclerBinCallback(this, 0).invoke(it) }

        recoverViewModel.itemCount.observe(viewLifecycleOwner) { RecyclerBinCallback(this, 1).invoke(it) }

        recoverViewModel.selectedCount.observe(viewLifecycleOwner) { RecyclerBinCallback(this, 2).invoke(it) }

        binViewModel.countLabels.observe(viewLifecycleOwner) { RecyclerBinCallback(this, 3).invoke(it) }

        binViewModel.deleteLabels.observe(viewLifecycleOwner) { RecyclerBinCallback(this, 4).invoke(it) }
        c_2.x()
        EventRecorder.recordShown(d_2.O("", ""))
    }


    override fun startOperation() {
        // The dialog is shown before the coroutine starts and is handed to it; lifecycleScope
        // cancels the coroutine if the fragment is destroyed.
        val materialAlertDialog = LoadingDialog(requireContext())
        materialAlertDialog.show()

        lifecycleScope.launch {
            DismissLoadingCoroutine(this@RecyclerBinFragment, materialAlertDialog).invoke()
        }
    }

    override fun onOperationDone() {

    }

    // Shows the empty view instead of the list when there are no files
    fun updateEmptyView(noFile: Boolean) {
        // For example, updateEmptyView(true) shows the empty view and removes the list from
        // layout, while false does the reverse.
        binding.contentView.isVisible = noFile
        (binding.actionView as RecyclerView).isGone = noFile
    }
}
