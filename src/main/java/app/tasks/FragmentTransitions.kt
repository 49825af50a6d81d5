package app.tasks

import androidx.core.app.SharedElementCallback

// The shared element callbacks of fragment transitions
object FragmentTransitions {
    @JvmField
    val sharedElementCallback: SharedElementCallback? = null
}
