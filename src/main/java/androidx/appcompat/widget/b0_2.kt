package androidx.appcompat.widget

import android.content.Context
import android.graphics.drawable.Drawable

// AppCompatDrawableManager; a is its resource manager
class b0_2 private constructor() {
    @JvmField
    val a = Resources()

    class Resources {
        fun f(context: Context, resId: Int, failIfNotKnown: Boolean): Drawable? =
            ResourceManagerInternal.get().getDrawable(context, resId, failIfNotKnown)
    }

    companion object {
        private val instance = b0_2()

        @JvmStatic
        fun a(): b0_2 = instance
    }
}
