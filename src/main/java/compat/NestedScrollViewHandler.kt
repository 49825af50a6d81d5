/*
 * Single-method callback that receives a NestedScrollView to act on.
 */
package compat

import androidx.core.widget.NestedScrollView

interface NestedScrollViewHandler {
    fun handle(view: NestedScrollView)
}
