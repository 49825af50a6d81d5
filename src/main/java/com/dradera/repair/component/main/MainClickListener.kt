/*
 * One click listener class whose action code decides how the untyped target and extra are cast and
 * what a click does. Code 0 starts a scan from the left panel. Codes 1 to 3 and any other value
 * open a file-detail screen for an audio, file, photo or video item held by a view holder.
 */
package com.dradera.repair.component.main

import android.view.View
import app.util2.TypedHelper
import com.dradera.repair.component.launch.ActivityStopObserver
import com.dradera.repair.component.recover.AudioItem
import com.dradera.repair.component.recover.FileItem
import com.dradera.repair.component.recover.PhotoItem
import com.dradera.repair.component.recover.VideoItem
import app.media.player.MultiTypeViewHolder
import app.media.player.PlayerItemViewHolder
import storage.KeyValueStore

/**
 * Callers must pair each action code with matching target and extra types. A mismatch is not
 * caught at construction and throws ClassCastException only when the view is clicked.
 */
class MainClickListener(
    private val action: Int,
    private val target: Any,
    private val extra: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val dialog = target as LeftPanelDismissCallback
                val activity = extra as MainActivity
                // The panel's callback is disabled before the scan starts.
                dialog.isEnabled = false
                KeyValueStore.putBoolean(com.bumptech.glide.d_2.O("", ""), false)
                activity.startScan(com.bumptech.glide.d_2.O("", ""))
                // After the scan starts, an ActivityStopObserver with action 2 is registered on
                // the activity lifecycle.
                val observer = ActivityStopObserver(activity, 2)
                activity.lifecycle.addObserver(observer)
            }
            1 -> {
                val view = target as View
                val holder = extra as PlayerItemViewHolder
                // holder.item is read twice with !!. A holder without a bound item throws
                // NullPointerException, and an item of another type throws ClassCastException.
                TypedHelper.openFileDetail(
                    view.context,
                    (holder.item!! as AudioItem).scan,
                    (holder.item!! as AudioItem).operateType
                )
            }
            2 -> {
                val view = target as View
                val simpleTypeViewHolder = extra as MultiTypeViewHolder

                TypedHelper.openFileDetail(
                    view.context,
                    (simpleTypeViewHolder.item!! as FileItem).scan,
                    (simpleTypeViewHolder.item!! as FileItem).operateType
                )
            }
            3 -> {
                val view = target as View
                val simpleTypeViewHolder = extra as MultiTypeViewHolder

                TypedHelper.openFileDetail(
                    view.context,
                    (simpleTypeViewHolder.item!! as PhotoItem).scan,
                    (simpleTypeViewHolder.item!! as PhotoItem).operateType
                )
            }
            else -> {
                // Every code other than 0 to 3 is treated as a video click, for example 4 or 99.
                val view = target as View
                val simpleTypeViewHolder = extra as MultiTypeViewHolder

                TypedHelper.openFileDetail(
                    view.context,
                    (simpleTypeViewHolder.item!! as VideoItem).scan,
                    (simpleTypeViewHolder.item!! as VideoItem).operateType
                )
            }
        }
    }
}
