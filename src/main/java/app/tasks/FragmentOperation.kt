/*
 * Operation that records whether its special effect was completed. completeEffect sets the flag,
 * and it cannot be reset from outside.
 */
package app.tasks

import androidx.fragment.app.Fragment

// An operation on a fragment's view; its special effect is completed through it
open class FragmentOperation(@JvmField val fragment: Fragment) {
    var effectCompleted = false
        private set

    fun completeEffect(info: SpecialEffectInfo) {
        effectCompleted = true
    }
}
