/*
 * Declares how to set the data source of a media extractor and a metadata retriever from one
 * source object.
 */
package media

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever

// Sets the data source of the video frame readers from a file handle
interface MediaInitializer {
    fun initializeExtractor(mediaExtractor: MediaExtractor, source: Any)

    fun initializeRetriever(mediaMetadataRetriever: MediaMetadataRetriever, source: Any)
}
