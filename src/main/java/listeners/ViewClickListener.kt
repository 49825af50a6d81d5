/*
 * Goes back through the Activity that is the view's context; the cast throws for any other kind of
 * context.
 */
package listeners

import android.app.Activity
import android.view.View

// Navigation click of a screen's toolbar: goes back
class ViewClickListener(private val kind: Int, private val view: View) : View.OnClickListener {
    override fun onClick(v: View) {
        (view.context as Activity).onBackPressed()
    }
}
