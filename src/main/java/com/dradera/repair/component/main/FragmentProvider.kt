package com.dradera.repair.component.main

import androidx.fragment.app.Fragment

/**
 * Provides the fragment instance for ViewModel creation.
 */
internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Returns the same fragment passed in on every call, never a new one.
     */
    override fun invoke(): Fragment = fragment
}
