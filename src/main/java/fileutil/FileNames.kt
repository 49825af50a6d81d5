package fileutil

import com.blankj.utilcode.util.FileUtils
import java.io.File

object FileNames {
    fun extensionOf(file: File): String = FileUtils.getFileExtension(file)
}
