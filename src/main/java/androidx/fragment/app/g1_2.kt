package androidx.fragment.app

import androidx.core.app.SharedElementCallback

// The shared element callbacks of fragment transitions
object g1_2 {
    @JvmField
    val a: SharedElementCallback? = null
}
