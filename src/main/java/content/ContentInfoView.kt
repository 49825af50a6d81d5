/*
 * Read accessors for a ContentInfo and its clip, flags and source values.
 */
package content

import android.content.ClipData
import android.view.ContentInfo

interface ContentInfoView {
    fun getContentInfo(): ContentInfo

    fun getClip2(): ClipData

    fun getFlags2(): Int

    fun getSource2(): Int
}
