/*
 * Holds the two filters a screen applies: a date filter, and a size or duration filter chosen by
 * the version key given at construction. getFilter hands them out by position.
 */
package app.filter

import androidx.lifecycle.ViewModel
import com.bumptech.glide.GlideUtils
import database.DatabaseCallback

public class FilterViewModel(version: String) : ViewModel() {
    private val dateFilter: DateFilter
    private val sizeOrDurationFilter: FilterBase

    init {
        dateFilter = DateFilter()
        var filter: FilterBase? = null
        // The key picks the filter
        when {
            version == GlideUtils.decode("", "") -> {
                filter = DurationFilter(0)
            }
            version == GlideUtils.decode("", "") -> {
                filter = SizeFilter(0)
            }
            version == GlideUtils.decode("", "") -> {
                filter = SizeFilter(1)
            }
            version == GlideUtils.decode("", "") -> {
                filter = DurationFilter(1)
            }
        }
        // When version matches none of the decoded keys, construction fails here with an
        // IllegalStateException.
        sizeOrDurationFilter = filter ?: throw IllegalStateException(GlideUtils.decode("", "").toString())
    }

    public fun getFilter(index: Int): DatabaseCallback {
        // Only 0 and 1 are valid; any other index throws.
        when (index) {
            0 -> return dateFilter
            1 -> return sizeOrDurationFilter
        }
        throw IllegalStateException(GlideUtils.decode("", "").toString())
    }
}
