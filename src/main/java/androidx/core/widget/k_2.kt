package androidx.core.widget

interface k_2 {
    fun f(view: NestedScrollView)
}
