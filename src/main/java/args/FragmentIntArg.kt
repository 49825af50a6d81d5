package args

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// an int kept in the fragment's arguments
fun fragmentIntArg(fragment: Fragment, key: String): ReadWriteProperty<Any?, Int> = object : ReadWriteProperty<Any?, Int> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Int = fragment.arguments?.getInt(key) ?: 0

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        (fragment.arguments ?: Bundle().also { fragment.arguments = it }).putInt(key, value)
    }
}
