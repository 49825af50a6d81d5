// Stand-in for the ads SDK's ad error.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String) {
    fun zza(): AdError = this
}
