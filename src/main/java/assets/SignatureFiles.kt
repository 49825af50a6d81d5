/*
 * Copies the bundled signatures asset into app-private storage the first time and returns that
 * file's path. Later calls reuse the copy.
 */
package assets

import com.blankj.utilcode.util.Utils
import java.io.File

object SignatureFiles {
    private const val ASSET = "droid_signatures.xml"

    fun pathFor(category: String): String {
        val app = Utils.getApp()
        val file = File(app.filesDir, ASSET)
        if (!file.exists()) {
            app.assets.open(ASSET).use { input -> file.outputStream().use { input.copyTo(it) } }
        }
        return file.path
    }
}
