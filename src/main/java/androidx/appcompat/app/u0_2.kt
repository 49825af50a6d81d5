package androidx.appcompat.app

import android.view.View

// the window's action bar; [i] is its container view
class u0_2(@JvmField val i: View)
