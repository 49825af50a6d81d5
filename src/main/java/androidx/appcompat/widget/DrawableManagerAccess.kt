/*
 * Exposes one process-wide instance whose nested resource manager passes drawable lookups to the
 * shared ResourceManagerInternal instance.
 */
package androidx.appcompat.widget

import android.content.Context
import android.graphics.drawable.Drawable

// AppCompatDrawableManager's lookup through its resource manager. It stays in this package because
// ResourceManagerInternal.getDrawable(context, resId, failIfNotKnown) is package-private.
class DrawableManagerAccess private constructor() {
    @JvmField
    val resourceManager = ResourceManager()

    class ResourceManager {
        fun getDrawable(context: Context, resId: Int, failIfNotKnown: Boolean): Drawable? =
            ResourceManagerInternal.get().getDrawable(context, resId, failIfNotKnown)
    }

    companion object {
        /**
         * Created eagerly with the companion, so get() returns the same instance every time.
         */
        private val instance = DrawableManagerAccess()

        @JvmStatic
        fun get(): DrawableManagerAccess = instance
    }
}
