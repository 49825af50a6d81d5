package com.dradera.repair.component.main

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the owner that hosts the ViewModel.
 */
internal class OwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every invoke, so its result is not cached.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
