package androidx.lifecycle

typealias o1_2 = ViewModelStoreOwner
