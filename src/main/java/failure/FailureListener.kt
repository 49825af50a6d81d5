/*
 * Callback that receives a Throwable when an operation fails.
 */
package failure

interface FailureListener {
    fun onFailure(error: Throwable)
}
