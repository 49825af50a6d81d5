package androidx.lifecycle

// The obfuscated name of a MutableLiveData holding any value
open class h0_2 : MutableLiveData<Any?>()
