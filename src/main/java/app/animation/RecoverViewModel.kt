/*
 * Holds a mutable list of animators that starts empty and is shared by subclasses and callers.
 */
package app.animation

import android.animation.Animator

// Owner of the animators that are running now
open class RecoverViewModel {
    val runningAnimators: MutableList<Animator> = ArrayList()
}
