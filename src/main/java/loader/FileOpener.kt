/*
 * Defines a file opener and adapts it to glide's FileLoader, forwarding each call unchanged.
 */
package loader

import java.io.File

interface FileOpener {
    fun open(file: File): Any

    fun close(data: Any)

    fun getDataClass(): Class<*>
}

// Hands a FileOpener to glide's FileLoader
class FileOpenerAdapter(val kind: Int, private val opener: FileOpener) : com.bumptech.glide.load.model.FileLoader.FileOpener<Any> {
    override fun open(file: File): Any = opener.open(file)

    override fun close(data: Any) = opener.close(data)

    /**
     * The cast is unchecked, so whatever class the opener returns is passed on as is.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getDataClass(): Class<Any> = opener.getDataClass() as Class<Any>
}
