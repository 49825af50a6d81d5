/*
 * Backs a string property with an entry in a fragment's argument Bundle, falling back to default
 * when there are no arguments or no entry under key.
 */
package delegate

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// A string kept in the fragment's arguments, so it survives re-creation
class ArgumentDelegate(private val fragment: Fragment, private val key: String, private val default: String) :
    ReadWriteProperty<Any?, String> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): String =
        fragment.arguments?.getString(key) ?: default

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
        // A fragment without arguments first gets a new Bundle, so the write is never lost.
        val args = fragment.arguments ?: Bundle().also { fragment.arguments = it }
        args.putString(key, value)
    }
}
