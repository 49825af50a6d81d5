/*
 * Binds locales to rows. Callers set locales and selectedPosition and then notify the adapter
 * themselves, because neither setter refreshes the rows.
 */
package ui.insets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.language.LanguageViewHolder
import app.nativead.AdLambda
import com.dradera.repair.R
import java.util.Locale

// the app languages, one row each; the chosen row is marked
class LanguageAdapter : RecyclerView.Adapter<LanguageViewHolder>() {
    var locales: List<Locale> = emptyList()
    /**
     * -1 marks no row, since no position ever equals it.
     */
    var selectedPosition: Int = -1

    override fun getItemCount(): Int = locales.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_language, parent, false)
        val holder = LanguageViewHolder(view)
        // The click handler is set once, when the holder is created, and passes the holder and
        // this adapter to AdLambda.
        view.setOnClickListener { AdLambda(1, holder, this).invoke() }
        return holder
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val locale = locales[position]
        // getDisplayName(locale) names each language in that language itself; for example,
        // Locale.GERMAN shows Deutsch.
        holder.language.text = locale.getDisplayName(locale)
        holder.checkbox.isSelected = position == selectedPosition
        holder.itemView.isSelected = position == selectedPosition
    }
}
