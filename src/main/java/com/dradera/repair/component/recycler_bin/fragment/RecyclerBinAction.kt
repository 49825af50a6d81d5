/*
 * A no-argument function whose result depends on kind. Kind 0 opens the scan screen for the
 * fragment's saved path, finishes the host activity and returns Unit. Any other kind returns a
 * ViewModel factory whose single initializer builds RecyclerBinViewModel through a kind-5
 * RecyclerBinCallback.
 */
package com.dradera.repair.component.recycler_bin.fragment

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.dradera.repair.component.scan.ScanActivity
import events.EventRecorder

/**
 * Opens the scan screen, or builds the factory of [RecyclerBinViewModel], picked by [kind].
 */
@Suppress("UNCHECKED_CAST")
class RecyclerBinAction(
    private val fragment: RecyclerBinFragment,
    private val kind: Int,
) : () -> Any {

    override operator fun invoke(): Any {
        when (kind) {
            0 -> {
                com.bumptech.glide.c_2.x()
                EventRecorder.record(com.bumptech.glide.d_2.O("", ""))
                ScanActivity.start(
                    fragment.requireContext(),
                    fragment.savedPath
                )
                // Finishing the activity right after the start means the scan screen replaces this
                // screen rather than stacking on top of it.
                fragment.requireActivity().finish()
                return Unit
            }
            else -> {
                val factory = InitializerViewModelFactoryBuilder()
                // The kind-5 callback ignores its argument and returns a new view model, so
                // casting it to a CreationExtras receiver lambda works at runtime: both are
                // one-argument functions.
                factory.addInitializer(
                    RecyclerBinViewModel::class,
                    RecyclerBinCallback(fragment, 5) as CreationExtras.() -> RecyclerBinViewModel
                )
                return factory.build()
            }
        }
    }
}
