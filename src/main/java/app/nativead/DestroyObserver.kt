package app.nativead

import androidx.lifecycle.e_2
import androidx.lifecycle.LifecycleOwner

class DestroyObserver(private val holder: NativeAdLoader) : e_2 {

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        holder.active = false
    }
}
