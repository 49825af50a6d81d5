package fonts

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat

object ThreadLocalHolder {
    @JvmField
    val tempTypedValue = ThreadLocal<TypedValue>()

    // font resources read from a layout's attributes
    @JvmStatic
    fun loadFont(
        context: Context, id: Int, value: TypedValue, style: Int, callback: ResourcesCompat.FontCallback?,
        isRequestFromLayoutInflator: Boolean, isCachedOnly: Boolean,
    ): Typeface? = ResourcesCompat.getFont(context, id, value, style, callback)
}
