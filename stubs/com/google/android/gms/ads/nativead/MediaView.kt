// Stand-in for the ads SDK's media view of a native ad.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.MediaContent

class MediaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Ignored here, while the SDK displays the given media.
     */
    fun setMediaContent(mediaContent: MediaContent?) {}
}
