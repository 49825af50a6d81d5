package androidx.fragment.app

// An operation on a fragment's view; its special effect is completed through it
open class w1(@JvmField val c: Fragment) {
    var effectCompleted = false
        private set

    fun c(info: d_2) {
        effectCompleted = true
    }
}
