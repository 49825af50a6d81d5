/*
 * Walks a directory tree, works out a type name for each file and rewrites the file-record table
 * from the results. scanRoot drives the process: it clears the table, then runs scanDirectory from
 * PathConverter.ROOT_PATH. That recursion emits every file name on scanFlow and adds a classified
 * ScanBean to results for each file that resolveName can name. Finally scanRoot maps results to
 * FileRecord rows and inserts them. rootPath selects the extension set for isSupported and is also
 * passed to the classifier.
 */
package scan

import android.os.Build
import app.lambdas.BranchLambda
import app.model.FileRecord
import classification.FileClassifier
import com.bumptech.glide.d_2
import com.dradera.repair.bean.ScanBean
import config.PathConverter
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import query.QueryHolder
import storage.DaoProvider
import uk.gov.nationalarchives.droid.core.BinarySignatureIdentifier
import uk.gov.nationalarchives.droid.core.interfaces.IdentificationRequest
import uk.gov.nationalarchives.droid.core.interfaces.RequestIdentifier
import uk.gov.nationalarchives.droid.core.interfaces.resource.FileSystemIdentificationRequest
import uk.gov.nationalarchives.droid.core.interfaces.resource.RequestMetaData

class FileScanner(val rootPath: String) {

    private val scanFlow = MutableSharedFlow<String>()
    val resultFlow = scanFlow.asSharedFlow()

    private val results = mutableListOf<ScanBean>()

    private val classifier: Lazy<FileClassifier> = lazy(ClassifierFactory)
    /**
     * Created on first use. resolveName casts the value to BinarySignatureIdentifier, and any
     * failure of that cast is caught there like any other identification error.
     */
    private val identifier: Lazy<Any?> = lazy(BranchLambda(25, this))

    /**
     * Takes a bare extension such as "pdf" (File.extension has no dot) and checks it against the
     * set chosen by rootPath. An unrecognised rootPath falls back to OTHER_EXTENSIONS.
     */
    fun isSupported(name: String): Boolean {
        val extensions = when (rootPath) {
            PathConverter.SECOND_TYPE -> PathConverter.SECOND_EXTENSIONS
            PathConverter.OTHER_TYPE -> PathConverter.OTHER_EXTENSIONS
            PathConverter.FIRST_TYPE -> PathConverter.FIRST_EXTENSIONS
            PathConverter.THIRD_TYPE -> PathConverter.THIRD_EXTENSIONS
            else -> PathConverter.OTHER_EXTENSIONS
        }
        return name in extensions
    }

    /**
     * t is the hidden flag inherited from the parent. Once a hidden directory is entered, e stays
     * true for everything beneath it; under a visible parent, e is the entry's own isHidden.
     * Example: visible root, then hidden .cache (e=true), then a.txt inside it also gets e=true.
     */
    suspend fun scanDirectory(r: File, t: Boolean) {
        var e = t
        if (t) {
        } else {
            e = (r.isHidden)
        }
        if (r.isDirectory) {
            r.listFiles()?.forEach { file ->
                scanDirectory(file, e)
            }
        } else {
            scanFlow.emit(r.name)
            // Visible files with a supported extension are skipped
            if (isSupported(r.extension)
                && e == false
            ) {
                d_2.O("", "")
                r.path
            } else {
                val name = resolveName(r)
                if (name.isNullOrEmpty()) {
                    return
                }

                val scanBean = classifier.value.classify(rootPath, r, t)
                scanBean?.fileType = name
                scanBean?.let { results.add(it) }
                return
            }
        }
    }

    /**
     * Returns a type name for r, or null to make scanDirectory drop the file. On API 26 and later
     * it asks the DROID signature identifier, and any Throwable thrown there falls through to the
     * extension check.
     */
    private fun resolveName(r: File): String? {
        if (r.extension.equals(d_2.O("", ""))) {
            if (this.rootPath.equals(d_2.O("", ""))) {
                return d_2.O("", "")
            }
            return null
        } else {
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    val path = r.toPath()
                    val requestMetaData = RequestMetaData(
                        Files.size(path),
                        Files.getLastModifiedTime(path).toMillis(),
                        r.path
                    )
                    val requestIdentifier = RequestIdentifier(r.toURI()).apply {
                        setParentId(1)
                    }
                    val identificationRequest: IdentificationRequest<Path> = FileSystemIdentificationRequest(
                        requestMetaData,
                        requestIdentifier
                    )
                    // The request is opened before matching and closed in finally, so the file is
                    // released even when matching throws.
                    identificationRequest.open(path)
                    val identification = try {
                        (identifier.value as BinarySignatureIdentifier).matchBinarySignatures(identificationRequest)
                    } finally {
                        identificationRequest.close()
                    }
                    val matches = identification.results
                    d_2.O("", "")
                    for (result in matches) {
                        d_2.O("", "")
                        result.name
                        d_2.O("", "")
                        result.mimeType
                    }
                    // With no signature match the result is null, and the extension fallback below
                    // is not tried.
                    if (matches.isEmpty()) {
                        return null
                    }
                    // Compares the size of the request, not the number of matches
                    return if (identificationRequest.size() != 1L) {
                        // Prefers a match whose name equals the extension, compared
                        // case-sensitively, and otherwise takes the first match. Example:
                        // extension "pdf" with matches "X" and "pdf" gives "pdf"; with matches "X"
                        // and "Y" it gives "X".
                        matches.find {
                            it.name.equals(r.extension)
                        }?.name ?: matches[0].name
                    } else {
                        matches[0].name
                    }
                } catch (t: Throwable) {
                    d_2.O("", "")
                    r.path
                    d_2.O("", "")
                    t.message
                }
            }
            if (isSupported(r.extension)) {
                return r.extension
            }
            return null
        }

    }

    /**
     * The clear commits in its own transaction before scanning starts. If scanning or insertion
     * later throws, the table is left empty rather than keeping its old rows.
     */
    suspend fun scanRoot() {
        val clearDao = DaoProvider.fileRecordDao()
        clearDao.database.assertNotSuspendingTransaction()
        val statement = clearDao.clearStatement.acquire()
        try {
            clearDao.database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                clearDao.database.setTransactionSuccessful()
            } finally {
                clearDao.database.endTransaction()
            }
        } finally {
            clearDao.clearStatement.release(statement)
        }
        scanDirectory(File(PathConverter.ROOT_PATH), false)
        val records = results.map {
            FileRecord(it.name, it.path, it.fileType, false, it.thumbnail ?: "", it.size, it.extension,
                it.modified, it.parent, "", it.mimeType, it.category, it.scanTime, "")
        }.sortedWith(QueryHolder(10))
        val insertDao = DaoProvider.fileRecordDao()
        insertDao.database.assertNotSuspendingTransaction()
        // All inserts share one transaction and one reused statement, so either every record is
        // committed or none is.
        insertDao.database.beginTransaction()
        try {
            val adapter = insertDao.insertAdapter
            val insertStatement = adapter.acquire()
            try {
                for (record in records) {
                    adapter.bind(insertStatement, record)
                    insertStatement.executeInsert()
                }
            } finally {
                adapter.release(insertStatement)
            }
            insertDao.database.setTransactionSuccessful()
        } finally {
            insertDao.database.endTransaction()
        }
    }

    companion object {
        init {
            d_2.O("", "")
        }
    }
}
