package androidx.lifecycle

typealias n1_2 = ViewModelStore
