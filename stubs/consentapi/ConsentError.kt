// Stand-in for the consent SDK's form/update error.
package consentapi

class ConsentError(val errorCode: Int, val message: String)
