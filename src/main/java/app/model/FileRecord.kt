/*
 * Holds a file's name, paths, type, hash, size, timestamps and media details, plus a selection
 * flag, as one immutable value.
 */
package app.model

data class FileRecord(
    val fileName: String,
    val filePath: String,
    val fileType: String,
    val isSelected: Boolean,
    val hash: String,
    val fileSize: Long,
    val fileExtension: String,
    val lastModified: Long,
    val folderPath: String,
    val author: String,
    val mediaType: String,
    val mediaSource: String,
    val dateCreated: Long,
    val exif: String
)
