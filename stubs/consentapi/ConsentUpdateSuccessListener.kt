// Stand-in for the consent SDK's consent-info update success listener.
package consentapi

interface ConsentUpdateSuccessListener {
    fun onConsentInfoUpdateSuccess()
}
