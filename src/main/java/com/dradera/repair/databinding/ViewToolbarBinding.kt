/*
 * Wraps a URToolbar view together with its back and title children; the screen bindings call bind
 * on their included toolbar view.
 */
package com.dradera.repair.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.dradera.repair.R
import com.dradera.repair.view.URToolbar

class ViewToolbarBinding(private val rootView: URToolbar, val back: ImageView, val title: TextView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * The cast throws unless the view really is a URToolbar.
         */
        fun bind(view: View): ViewToolbarBinding =
            ViewToolbarBinding(view as URToolbar, view.requireViewById(R.id.back), view.requireViewById(R.id.title))
    }
}
