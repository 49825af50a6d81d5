/*
 * Unregisters itself and clears the loader's active flag when the owner is destroyed, so later ads
 * are discarded.
 */
package app.nativead

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver

class DestroyObserver(private val holder: NativeAdLoader) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        holder.active = false
    }
}
