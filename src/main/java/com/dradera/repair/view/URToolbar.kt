/*
 * A toolbar inflated from a fixed layout with a back button and a title. The title text comes from
 * an XML attribute, and the back button calls the hosting Activity's back handling. The bar is
 * padded below the status bar immediately if it is already attached, otherwise on its first
 * attachment.
 */
package com.dradera.repair.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.dradera.repair.R
import com.dradera.repair.expand.view.ViewStyles

class URToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val backButton: View
    private val titleView: TextView

    init {
        val rootView = inflate(context, R.layout.view_toolbar, this)
        // The !! fails if the inflated layout lacks the back or title id.
        backButton = rootView.findViewById(R.id.back)!!
        titleView = rootView.findViewById(R.id.title)!!

        ViewStyles.roundCorners(backButton, SizeUtils.dp2px(26f), 0, 0, 6)

        val t = context.obtainStyledAttributes(attrs, R.styleable.URToolbar)

        // When the attribute is absent, the title keeps whatever text the layout gives it.
        t.getString(R.styleable.URToolbar_title)?.let {
            titleView.text = it
        }

        t.recycle()

        // The click requires the view's context to be an Activity, otherwise the cast throws.
        backButton.setOnClickListener {
            (context as Activity).onBackPressed()
        }
        if (isAttachedToWindow) {
            ViewStyles.padBelowStatusBar(this)
        } else {
            // Run once as soon as the toolbar gets attached
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    ViewStyles.padBelowStatusBar(this@URToolbar)
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
    }

    /**
     * Returns the TextView itself, so callers can change the text or style.
     */
    fun getTitle() = titleView
}
