package recyclebin.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bumptech.glide.d_2
import com.dradera.repair.R
import kotlinx.coroutines.flow.MutableStateFlow

class RecyclerBinViewModel : ViewModel() {

    // Trash content categories and their localized labels.
    val categories: Array<TrashCategory> = arrayOf(
        TrashCategory(d_2.O("", ""), R.string.photo_count, R.string.photos),
        TrashCategory(d_2.O("", ""), R.string.video_count, R.string.videos),
        TrashCategory(d_2.O("", ""), R.string.audio_count, R.string.audios),
        TrashCategory(d_2.O("", ""), R.string.document_count, R.string.documents),
    )

    // Flow with list of counts for each file category; -1 shows the plain label.
    val counts: MutableStateFlow<Array<Int>> =
        MutableStateFlow(Array(categories.size) { -1 })

    // Flow with selected entries counter.
    val selectedCount: MutableStateFlow<Int> = MutableStateFlow(0)

    val countLabels = MutableLiveData<Any?>()

    val deleteLabels = MutableLiveData<Any?>()

    fun indexOfCategory(tag: String) = categories.indexOfFirst { it.tag == tag }
}
