/*
 * Adapts a listener written against WindowInsetsResult to ViewCompat's insets callback by wrapping
 * the incoming insets and unwrapping the returned ones.
 */
package viewcompat

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class WindowInsetsResult(val impl: WindowInsetsCompat)

fun interface WindowInsetsListener {
    fun onApplyWindowInsets(view: View, insets: WindowInsetsResult): WindowInsetsResult
}

object InsetsCompat {
    fun setInsetsListener(view: View, listener: WindowInsetsListener) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            listener.onApplyWindowInsets(v, WindowInsetsResult(insets)).impl
        }
    }
}
