/*
 * Returns data unchanged; key has no effect.
 */
package com.bumptech.glide

object GlideUtils {
    // hidden text is kept as it is given
    @JvmStatic
    fun decode(data: String, key: String): String = data
}
