/*
 * Orders file records newest first, by lastModified descending.
 */
package query

import app.model.FileRecord

class QueryHolder(private val kind: Int) : Comparator<FileRecord> {
    override fun compare(a: FileRecord, b: FileRecord): Int = b.lastModified.compareTo(a.lastModified)
}
