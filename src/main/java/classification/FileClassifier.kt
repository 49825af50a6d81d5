/*
 * Turns files on disk, or stored file records, into ScanBean values ready for display. classify
 * works from the file itself and its extension-based MIME type, while fromRecord trusts the stored
 * record and only touches the file for hidden state and media details. Both read duration and
 * image size from the MIME type, and the companion formatters build the display texts. Metadata
 * reads can block, so callers run these methods off the main thread.
 */
package classification

import android.media.MediaMetadataRetriever
import android.webkit.MimeTypeMap
import app.model.FileRecord
import com.dradera.repair.bean.ScanBean
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FileClassifier {

    fun classify(category: String, file: File, hidden: Boolean): ScanBean? {
        // Directories and missing paths give null rather than a bean.
        if (!file.isFile) return null
        // Locale.ROOT keeps lowercasing the same on every device, e.g. PHOTO.JPG gives jpg.
        val extension = file.extension.lowercase(Locale.ROOT)
        // An unknown extension yields an empty MIME type, which makes both metadata readers return
        // their empty results.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: ""
        val duration = readDuration(file, mimeType)
        // Positional arguments: scanTime is now, the extension fills both fileType and extension,
        // and thumbnail is null.
        return ScanBean(
            file.length(), file.lastModified(), System.currentTimeMillis(), mimeType, file.name, file.path,
            file.parent ?: "", formatSize(file.length()), formatDate(file.lastModified()), category, extension,
            extension, null, hidden, duration, formatDuration(duration), readResolution(file, mimeType),
        )
    }

    fun fromRecord(record: FileRecord): ScanBean {
        val file = File(record.filePath)
        val duration = readDuration(file, record.mediaType)
        return ScanBean(
            record.fileSize, record.lastModified, record.dateCreated, record.mediaType, record.fileName,
            record.filePath, record.folderPath, formatSize(record.fileSize), formatDate(record.lastModified),
            record.mediaSource, record.fileType, record.fileExtension, null, file.isHidden, duration,
            formatDuration(duration), readResolution(file, record.mediaType),
        )
    }

    /**
     * Duration in milliseconds for audio and video only; every other type, and any read error,
     * gives 0.
     */
    private fun readDuration(file: File, mimeType: String): Long {
        if (!mimeType.startsWith("audio") && !mimeType.startsWith("video")) return 0L
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(file.path)
            // The retriever reports duration as text; unparsable or missing text becomes 0.
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            0L
        } finally {
            // Runs on success and on failure, so the native retriever is always released.
            retriever.release()
        }
    }

    private fun readResolution(file: File, mimeType: String): String {
        if (!mimeType.startsWith("image")) return ""
        // inJustDecodeBounds reads only the header into options, so no bitmap is allocated.
        val options = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
        android.graphics.BitmapFactory.decodeFile(file.path, options)
        // A failed decode leaves no positive width, which gives an empty string; a 1920 by 1080
        // image gives 1920x1080.
        return if (options.outWidth > 0) "${options.outWidth}x${options.outHeight}" else ""
    }

    companion object {
        /**
         * Binary units with two decimals: 1536 gives 1.50 KB, 500 gives 500 B, 3221225472 gives
         * 3.00 GB.
         */
        fun formatSize(size: Long): String = when {
            size >= 1024L * 1024 * 1024 -> String.format(Locale.US, "%.2f GB", size / (1024.0 * 1024 * 1024))
            size >= 1024L * 1024 -> String.format(Locale.US, "%.2f MB", size / (1024.0 * 1024))
            size >= 1024L -> String.format(Locale.US, "%.2f KB", size / 1024.0)
            else -> "$size B"
        }

        /**
         * A new formatter per call, in the device's default time zone.
         */
        fun formatDate(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(time))

        fun formatDuration(duration: Long): String {
            val seconds = duration / 1000
            // Integer seconds, so 125400 ms gives 02:05; minutes do not wrap into hours, so
            // 3725000 ms gives 62:05.
            return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        }
    }
}
