package androidx.lifecycle

typealias y_2 = LifecycleOwner
