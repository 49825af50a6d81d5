/*
 * Holds the item and adapter a list row is bound to, attaches a click handler to the row's
 * selector view if the layout has one, and leaves drawing the item to subclasses.
 */
package app.media.player

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradera.repair.R
import com.dradera.repair.component.recover.RecoverAdapter
import com.dradera.repair.component.recover.RecoverItem
import app.lambdas.BranchLambda

/**
 * 恢复列表的基础 ViewHolder
 */
abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Read by bind() each time it runs, so it must be set before bind() is called.
     */
    var item: RecoverItem? = null
    var owner: RecoverAdapter? = null

    init {
        // The safe call skips the listener for any layout without an R.id.selector child.
        view.findViewById<View>(R.id.selector)?.setOnClickListener { BranchLambda(17, this).invoke() }
    }

    abstract fun bind()

}
