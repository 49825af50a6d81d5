/*
 * Reads return 0 when there is no bundle, and also when the key is absent, through getInt's own
 * default.
 */
package args

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// an int kept in the fragment's arguments
class FragmentIntArg(
    private val fragment: Fragment,
    private val key: String
) : ReadWriteProperty<Any?, Int> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Int = fragment.arguments?.getInt(key) ?: 0

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        // The first write creates and attaches an arguments bundle, so later reads find the value.
        val args = fragment.arguments ?: Bundle().also { fragment.arguments = it }
        args.putInt(key, value)
    }
}
