// Stand-in for the consent SDK's form-dismissed listener.
package consentapi

interface ConsentFormListener {
    fun initializeAds()
}
