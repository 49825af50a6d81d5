package androidx.appcompat.widget

typealias s0_2 = androidx.core.content.res.ResourcesCompat.FontCallback
