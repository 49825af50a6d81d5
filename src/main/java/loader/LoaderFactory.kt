package loader

typealias ModelLoader = com.bumptech.glide.load.model.ModelLoader<Any, Any>
typealias MultiLoaderFactory = com.bumptech.glide.load.model.MultiModelLoaderFactory
typealias RemoteUrl = com.bumptech.glide.load.model.GlideUrl

// A model loader factory whose loader is picked by the merged helper's type
interface LoaderFactory : com.bumptech.glide.load.model.ModelLoaderFactory<Any, Any> {
    override fun teardown() {}
}
