/*
 * O returns its first argument unchanged; key has no effect.
 */
package com.bumptech.glide

object d_2 {
    // hidden text is kept as it is given
    @JvmStatic
    fun O(data: String, key: String): String = data
}
