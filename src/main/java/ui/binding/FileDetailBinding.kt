/*
 * Groups the typed views of the file detail screen as constructor properties; JvmField exposes
 * each one to Java as a public final field without a getter.
 */
package ui.binding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Nothing here finds or checks views, so callers must pass non-null views of these types; two
 * swapped TextView arguments still compile but bind the wrong text.
 */
class FileDetailBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val attr: TextView,
    @JvmField val current: TextView,
    @JvmField val duration: TextView,
    @JvmField val fileAttr: TextView,
    @JvmField val fileDate: TextView,
    @JvmField val fileName: TextView,
    @JvmField val filePath: TextView,
    @JvmField val fileSize: TextView,
    @JvmField val icFile: ImageView,
    @JvmField val openFile: ImageView,
    @JvmField val operateText: TextView,
    @JvmField val player: ImageView,
    @JvmField val progress: ProgressBar,
    @JvmField val progressGroup: LinearLayout,
    @JvmField val thumb: ImageFilterView,
    @JvmField val zoom: ImageView,
)
