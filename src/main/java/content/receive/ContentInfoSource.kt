/*
 * Exposes a content URI, its clip description, an optional link URI and input info, plus a
 * permission request.
 */
package content.receive

import android.content.ClipDescription
import android.net.Uri

interface ContentInfoSource {
    fun getContentUri(): Uri?
    fun getDescription(): ClipDescription?
    fun getLinkUri(): Uri?
    fun getInputContentInfo(): Any?
    fun requestPermission()
}
