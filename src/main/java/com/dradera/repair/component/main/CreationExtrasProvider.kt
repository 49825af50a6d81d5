/*
 * Returns CreationExtras from the optional producer when it yields non-null, else the owner's
 * default extras, else CreationExtras.Empty.
 */
package com.dradera.repair.component.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides creation extras. Defaults to owner's defaults if available.
 */
internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producedExtras: CreationExtras? = extrasProducer?.invoke()
        if (producedExtras != null) return producedExtras
        // The owner is taken from the Lazy only on this fallback path, so a non-null producer
        // result never touches it.
        val owner: ViewModelStoreOwner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }

}
