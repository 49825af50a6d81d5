package androidx.fragment.app

typealias f0_2 = Fragment
