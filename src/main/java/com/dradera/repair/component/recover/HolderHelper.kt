/*
 * Grid span lookup: photo and video items fill one cell, any other item spans all adapter.columns.
 */
package com.dradera.repair.component.recover

import androidx.recyclerview.widget.GridLayoutManager

class HolderHelper(private val adapter: RecoverAdapter) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = when (adapter.items[position]) {
        is PhotoItem, is VideoItem -> 1
        else -> adapter.columns
    }
}
