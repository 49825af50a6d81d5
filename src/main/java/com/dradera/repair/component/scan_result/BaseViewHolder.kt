/*
 * Open RecyclerView holder with no extra members, for holders to extend.
 */
package com.dradera.repair.component.scan_result

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
