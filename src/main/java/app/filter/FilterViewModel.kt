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
        // The key's hash picks the candidate, the string comparison confirms it
        when (version.hashCode()) {
            -1096631663 -> if (version == GlideUtils.decode("", "")) {
                filter = DurationFilter(0)
            }
            -1092363982 -> if (version == GlideUtils.decode("", "")) {
                filter = SizeFilter(0)
            }
            -1083155219 -> if (version == GlideUtils.decode("", "")) {
                filter = SizeFilter(1)
            }
            -1077595338 -> if (version == GlideUtils.decode("", "")) {
                filter = DurationFilter(1)
            }
        }
        sizeOrDurationFilter = filter ?: throw IllegalStateException(GlideUtils.decode("", "").toString())
    }

    public fun getFilter(index: Int): DatabaseCallback {
        when (index) {
            0 -> return dateFilter
            1 -> return sizeOrDurationFilter
        }
        throw IllegalStateException(GlideUtils.decode("", "").toString())
    }
}
