package app.nativead

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.y_2

class DestroyObserver(private val holder: NativeAdLoader) : DefaultLifecycleObserver {

    override fun onDestroy(owner: y_2) {
        owner.lifecycle.removeObserver(this)
        holder.active = false
    }
}
