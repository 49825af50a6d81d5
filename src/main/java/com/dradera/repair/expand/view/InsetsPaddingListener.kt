/*
 * Copies window insets onto a view's padding as a plain function taking Insets, replacing any
 * padding set earlier.
 */
package com.dradera.repair.expand.view

import android.view.View
import androidx.core.graphics.Insets

class InsetsPaddingListener(private val view: View) : (Insets) -> Unit {

    override fun invoke(insets: Insets) {
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
    }
}
