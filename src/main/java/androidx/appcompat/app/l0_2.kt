package androidx.appcompat.app

typealias l0_2 = AppCompatDialog
