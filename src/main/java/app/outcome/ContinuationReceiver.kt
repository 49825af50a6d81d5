/*
 * Bridges an OutcomeReceiver to a suspended coroutine. A result resumes it normally, and an error
 * is thrown at the suspension point. A continuation can be resumed only once, so a second outcome
 * would throw IllegalStateException.
 */
package app.outcome

import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Resumes the continuation with the outcome of a platform call
class ContinuationReceiver<R, E : Throwable>(
    private val continuation: Continuation<R>
) : OutcomeReceiver<R, E> {
    override fun onResult(result: R) {
        continuation.resume(result)
    }

    override fun onError(error: E) {
        continuation.resumeWithException(error)
    }
}
