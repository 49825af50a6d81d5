/*
 * getRoot returns null unless an implementation overrides it.
 */
package binding

import android.view.View

// Common type of the view binding classes
interface ViewBindingHolder {
    fun getRoot(): View? = null
}
