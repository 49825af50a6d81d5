/*
 * Supplies a full-width rounded-rectangle outline whose top and bottom edges are pushed out by the
 * offsets.
 */
package com.dradera.repair.expand.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import kotlin.math.max

class RoundOutlineProvider(
    val bottomOffset: Int,
    val topOffset: Int,
    val verticalOffset: Int
) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val round = max(bottomOffset, topOffset);
        val left = 0;
        // With topOffset 10, bottomOffset 6, verticalOffset 0 and height 100, the rectangle runs
        // from -10 to 106 with corner radius 10.
        val top = verticalOffset - topOffset
        val right = view.width;
        val bottom = bottomOffset - verticalOffset + view.height;
        outline.setRoundRect(left, top, right, bottom, round.toFloat())
    }
}
