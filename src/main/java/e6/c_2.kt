package e6

import android.view.View

class c_2(val view: View)
