/*
 * Hands out the ViewModelStore of an owner reached through a Lazy.
 */
package com.dradera.repair.component.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the owner's ViewModelStore.
 */
internal class OwnerStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * The owner is read from the Lazy at this call, not at construction.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
