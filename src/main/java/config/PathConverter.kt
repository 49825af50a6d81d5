/*
 * Holds the storage root, four category names produced by d_2.O, a lowercase extension set per
 * category, and outputDirFor, which joins the root, a d_2.O segment and a category into a folder
 * path.
 */
package config

import android.os.Environment
import com.bumptech.glide.d_2

object PathConverter {
    /**
     * A getter, so the external storage directory is looked up on every read, not once.
     */
    val ROOT_PATH: String get() = Environment.getExternalStorageDirectory().absolutePath

    val FIRST_TYPE: String = d_2.O("", "")
    val SECOND_TYPE: String = d_2.O("", "")
    val THIRD_TYPE: String = d_2.O("", "")
    val OTHER_TYPE: String = d_2.O("", "")

    /**
     * Lowercase and without a dot; Set.contains is an exact match, so a caller must lowercase and
     * strip the dot, e.g. JPG becomes jpg.
     */
    val FIRST_EXTENSIONS = setOf("mp4", "3gp", "mkv", "avi", "mov", "webm", "flv", "wmv")
    val SECOND_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic")
    val THIRD_EXTENSIONS = setOf("mp3", "wav", "aac", "m4a", "flac", "ogg", "amr")
    val OTHER_EXTENSIONS = setOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "zip", "rar", "apk")

    // The folder that holds the recovered files of a category
    fun outputDirFor(category: String): String = "$ROOT_PATH/${d_2.O("", "")}/$category"
}
