package app.nativead

import androidx.lifecycle.e_2
import androidx.lifecycle.y_2

class DestroyObserver(private val holder: NativeAdLoader) : e_2 {

    override fun onDestroy(owner: y_2) {
        owner.lifecycle.removeObserver(this)
        holder.active = false
    }
}
