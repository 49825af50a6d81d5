/*
 * Marker interface. hostType returns 1 for a fragment nested inside a parent fragment and 0
 * otherwise.
 */
package app.dialog

import androidx.fragment.app.Fragment

interface ExitRemindListener

internal fun hostType(fragment: Fragment): Int = if (fragment.parentFragment != null) 1 else 0
