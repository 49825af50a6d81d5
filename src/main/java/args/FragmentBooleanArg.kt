/*
 * Property delegate that stores a boolean in the fragment's arguments under key and creates the
 * bundle on the first write. Reads return defaultValue when there is no bundle or no entry for the
 * key.
 */
package args

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentBooleanArg(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Boolean
) : ReadWriteProperty<Any?, Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
        fragment.arguments?.getBoolean(key, defaultValue) ?: defaultValue

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        val args = fragment.arguments ?: Bundle().also { fragment.arguments = it }
        args.putBoolean(key, value)
    }
}
