// Stand-in for the consent SDK's consent-info update failure listener.
package consentapi

interface ConsentUpdateFailureListener {
    fun onConsentInfoUpdateFailure(formError: ConsentError)
}
