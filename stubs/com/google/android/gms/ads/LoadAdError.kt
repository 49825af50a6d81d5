// Stand-in for the ads SDK's load error; every stand-in load ends with one ("no fill").
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain) {
    companion object {
        fun noFill() = LoadAdError(3, "No fill.", "com.google.android.gms.ads")
    }
}
