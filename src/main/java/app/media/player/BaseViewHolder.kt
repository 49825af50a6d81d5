package app.media.player

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.d_2
import com.dradera.repair.R
import com.dradera.repair.component.recover.RecoverAdapter
import com.dradera.repair.component.recover.RecoverItem
import app.lambdas.BranchLambda

/**
 * 恢复列表的基础 ViewHolder
 */
abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    var item: RecoverItem? = null
    var owner: RecoverAdapter? = null

    init {
        view.findViewById<View>(R.id.selector)?.let { d_2.r1(it, BranchLambda(17, this)) }
    }

    abstract fun bind()

}
