package base

import android.view.View

interface ClickCallback : View.OnClickListener {
    fun click(view: View)
}
