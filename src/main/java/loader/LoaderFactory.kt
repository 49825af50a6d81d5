/*
 * teardown does nothing by default, so implementers need not override it.
 */
package loader

// A model loader factory whose loader is picked by the merged helper's type
interface LoaderFactory : com.bumptech.glide.load.model.ModelLoaderFactory<Any, Any> {
    override fun teardown() {}
}
