/*
 * Looks up the language label and checkbox once, at construction. A layout that lacks either id
 * throws NullPointerException at that point.
 */
package app.language

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradera.repair.R

class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val language: TextView = itemView.findViewById(R.id.language)!!
    val checkbox: ImageView = itemView.findViewById(R.id.checkbox)!!
}
