/*
 * Holds x, a static no-op hook callable from Java.
 */
package com.bumptech.glide

object c_2 {
    // called before each event is logged; it does nothing
    @JvmStatic
    fun x() {
    }
}
