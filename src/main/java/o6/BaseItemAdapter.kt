package o6

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    abstract fun a(): Int

    abstract fun c(position: Int): Int

    abstract fun g(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder

    abstract fun e(holder: RecyclerView.ViewHolder, position: Int)

    override fun getItemCount(): Int = a()

    override fun getItemViewType(position: Int): Int = c(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        g(parent as RecyclerView, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = e(holder, position)

    companion object {
        fun inflate(parent: ViewGroup, layoutId: Int): View =
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
}
