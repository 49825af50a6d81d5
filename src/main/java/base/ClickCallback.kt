/*
 * Click listener whose forward helper passes a non-null view to click and ignores a null one.
 */
package base

import android.view.View

interface ClickCallback : View.OnClickListener {
    fun click(view: View)

    companion object {
        // a click handed on to the screen's click callback
        fun forward(target: ClickCallback, view: View?) {
            if (view != null) target.click(view)
        }
    }
}
