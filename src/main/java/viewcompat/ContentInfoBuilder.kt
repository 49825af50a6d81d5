/*
 * Puts ContentInfoCompat.Builder behind an interface: callers set a link URI and extras, build a
 * payload, and give it to a view through performReceiveContent. The API 31 builder inherits
 * everything from the legacy one unchanged.
 */
package viewcompat

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat

interface ContentInfoBuilder {
    fun setLinkUri(uri: Uri?)
    fun setExtras(extras: Bundle?)
    fun build(): ContentInfoCompat
}

open class ClipDataBuilderLegacy(clip: ClipData, source: Int) : ContentInfoBuilder {
    private val builder = ContentInfoCompat.Builder(clip, source)

    override fun setLinkUri(uri: Uri?) {
        builder.setLinkUri(uri)
    }

    override fun setExtras(extras: Bundle?) {
        builder.setExtras(extras)
    }

    override fun build(): ContentInfoCompat = builder.build()
}

class ClipDataBuilderApi31(clip: ClipData, source: Int) : ClipDataBuilderLegacy(clip, source)

object ViewContentHelper {
    /**
     * Returns the part of the payload the view did not consume, or null if the view took all of
     * it.
     */
    fun performReceiveContent(view: View, payload: ContentInfoCompat): ContentInfoCompat? =
        ViewCompat.performReceiveContent(view, payload)
}
