package loader

import android.net.Uri
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.StringLoader
import com.bumptech.glide.load.model.stream.UrlLoader
import java.io.InputStream

// Passes the calls on to one of glide's model loaders
@Suppress("UNCHECKED_CAST")
open class DelegatingLoader(loader: com.bumptech.glide.load.model.ModelLoader<*, *>) : ModelLoader {
    private val loader = loader as com.bumptech.glide.load.model.ModelLoader<Any, Any>

    override fun buildLoadData(model: Any, width: Int, height: Int, options: Options) =
        loader.buildLoadData(model, width, height, options)

    override fun handles(model: Any): Boolean = loader.handles(model)
}

// String models parsed to Uri, loaded by the Uri loader
class UriWrappingLoader<D>(uriLoader: com.bumptech.glide.load.model.ModelLoader<Uri, D>, val kind: Int) :
    DelegatingLoader(StringLoader(uriLoader))

class UrlStreamLoader(urlLoader: com.bumptech.glide.load.model.ModelLoader<RemoteUrl, InputStream>) :
    DelegatingLoader(UrlLoader(urlLoader))

class FileLoader(val kind: Int, opener: FileOpenerAdapter) :
    DelegatingLoader(com.bumptech.glide.load.model.FileLoader(opener))
