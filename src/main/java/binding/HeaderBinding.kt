/*
 * Holds the header layout's root, selector, left text and divider views plus an int variant.
 * getRoot is not overridden here, so it keeps the interface default.
 */
package binding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class HeaderBinding(
    val rootLayout: ConstraintLayout,
    val selectorView: TextView,
    val leftView: TextView,
    val dividerView: View,
    val variant: Int
) : ViewBindingHolder
