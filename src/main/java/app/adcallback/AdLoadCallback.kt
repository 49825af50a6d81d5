/*
 * Implementers must supply onAdLoaded. onAdFailedToLoad does nothing by default.
 */
package app.adcallback

// Told when a native ad has been shown in its container, or could not be loaded.
interface AdLoadCallback {
    fun onAdLoaded()

    fun onAdFailedToLoad() {}
}
