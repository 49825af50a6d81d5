/*
 * Base adapter whose inflate builds an item view with the parent's layout params but leaves
 * attaching it to RecyclerView.
 */
package o6

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        fun inflate(parent: ViewGroup, layoutId: Int): View =
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
}
