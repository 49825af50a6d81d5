// Stand-in for the ads SDK's ad request (the SDK is not served here).
package com.google.android.gms.ads

import android.os.Bundle

class AdRequest private constructor() {
    class Builder {
        /**
         * The SDK attaches these extras to the adapter's request, but here they are dropped.
         */
        fun addNetworkExtrasBundle(adapterClass: Class<*>, extras: Bundle): Builder = this

        fun build(): AdRequest = AdRequest()
    }
}
