package com.bumptech.glide

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import base.ClickCallback
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementDescriptors
import kotlinx.serialization.descriptors.elementNames
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Shared helpers of the app: clicks, arguments, dates and descriptor hashes
object c_2 {
    @JvmStatic
    fun x() {
    }

    // a click handed on to the screen's click callback
    @JvmStatic
    fun S(target: ClickCallback, view: View?) {
        if (view != null) target.click(view)
    }

    // an int kept in the fragment's arguments
    @JvmStatic
    fun N(fragment: Fragment, key: String): ReadWriteProperty<Any?, Int> = object : ReadWriteProperty<Any?, Int> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Int = fragment.arguments?.getInt(key) ?: 0

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            (fragment.arguments ?: Bundle().also { fragment.arguments = it }).putInt(key, value)
        }
    }

    @JvmStatic
    fun I(date: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(date))

    // hash of a descriptor over its name, type parameters, element names and element descriptors
    @JvmStatic
    fun L(descriptor: SerialDescriptor, typeParameters: Array<SerialDescriptor>): Int {
        var result = descriptor.serialName.hashCode()
        result = 31 * result + typeParameters.contentHashCode()
        result = 31 * result + descriptor.elementDescriptors.fold(1) { hash, element -> 31 * hash + element.serialName.hashCode() }
        result = 31 * result + descriptor.elementNames.fold(1) { hash, element -> 31 * hash + element.hashCode() }
        return result
    }
}
