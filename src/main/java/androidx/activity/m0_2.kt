package androidx.activity

typealias m0_2 = OnBackPressedCallback
