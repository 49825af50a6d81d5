/*
 * Holds a PhotoView in a public field.
 */
package photo.touch

import com.dradera.repair.view.photo.PhotoView

class PhotoViewHost(@JvmField val photoView: PhotoView)
