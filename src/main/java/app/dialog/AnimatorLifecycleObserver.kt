/*
 * Ties two animators held by an AnimatorHolder to a lifecycle: they resume on start, pause on
 * stop, and on destroy are ended, cancelled and then cleared.
 */
package app.dialog

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AnimatorLifecycleObserver(private val host: AnimatorHolder) :

    DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {

        host.firstAnimator?.resume()

        host.secondAnimator?.resume()
    }

    override fun onStop(owner: LifecycleOwner) {

        host.firstAnimator?.pause()

        host.secondAnimator?.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {

        host.secondAnimator?.end()

        host.firstAnimator?.end()

        host.secondAnimator?.cancel()

        host.firstAnimator?.cancel()

        // Clearing both references after end and cancel lets the animators be released.
        host.secondAnimator = null

        host.firstAnimator = null
    }
}
