package androidx.lifecycle

typealias h1_2 = ViewModel
