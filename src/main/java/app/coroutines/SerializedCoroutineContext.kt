/*
 * Holds coroutine context elements for Java serialization. On read, readResolve joins them with
 * plus, starting from EmptyCoroutineContext, so an empty array yields EmptyCoroutineContext.
 */
package app.coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class SerializedCoroutineContext(
    val elements: Array<CoroutineContext>
) : Serializable {
    private fun readResolve(): Any =
        elements.fold<_, CoroutineContext>(EmptyCoroutineContext) { acc, element ->

            acc + element
        }

    companion object {
        private const val serialVersionUID: Long = 0
    }
}
