/*
 * Ad listener that reacts to load failures alone. Every other ad event keeps AdListener's default
 * behaviour.
 */
package app.adlistener

import app.adcallback.AdLoadCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

// Hands a failed native ad load on to the loader's failure action and to its callback.
class CallbackAdListener(
    private val kind: Int,
    private val loader: Any,
    private val onFailed: () -> Unit,
    private val callback: AdLoadCallback?,
) : AdListener() {
    /**
     * The loader's failure action runs first. A null callback is skipped.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        onFailed()
        callback?.onAdFailedToLoad()
    }
}
