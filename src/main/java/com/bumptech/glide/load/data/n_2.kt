package com.bumptech.glide.load.data

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import java.io.InputStream

// InputStreamRewinder; b is the buffered stream that is reset to re-read the data
class n_2(stream: InputStream?, pool: ArrayPool) {
    @JvmField
    val b = RecyclableBufferedInputStream(stream!!, pool).apply { mark(5 * 1024 * 1024) }
}
