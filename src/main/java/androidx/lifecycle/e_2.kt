package androidx.lifecycle

// Lifecycle observer whose start and stop callbacks go by the short names a and d.
interface e_2 : DefaultLifecycleObserver {
    fun a(owner: LifecycleOwner) {}

    fun d(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) = a(owner)

    override fun onStop(owner: LifecycleOwner) = d(owner)
}
