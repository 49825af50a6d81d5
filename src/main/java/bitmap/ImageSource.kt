/*
 * Implementations answer type and orientation queries and decode a bitmap, possibly reading the
 * same underlying data for each. decodeBitmap may return null.
 */
package bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.load.ImageHeaderParser

// Reads an image's header and decodes it from one rewindable source
interface ImageSource {
    fun decodeBitmap(options: BitmapFactory.Options): Bitmap?

    fun getImageType(): ImageHeaderParser.ImageType

    fun getImageOrientation(): Int

    fun stopGrowingBuffers()
}
