/*
 * Declares a named web feature that always reports itself unsupported, and a Callable that wraps a
 * reply-proxy boundary object in a handle.
 */
package webkit

import java.lang.reflect.InvocationHandler
import java.util.concurrent.Callable
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

class WebFeature(val name: String) {
    // Without a WebView provider that exposes the support boundary nothing is supported
    fun isSupported(): Boolean = false
}

object WebFeatures {
    @JvmField
    val payloadFeature = WebFeature("WEB_MESSAGE_ARRAY_BUFFER")
}

class JsReplyProxyHandle(val boundary: JsReplyProxyBoundaryInterface)

// Creates the peer object of a boundary reply proxy
class PeerFactory(val kind: Int, private val boundary: Any) : Callable<Any> {
    /**
     * The cast throws ClassCastException when boundary is not a JsReplyProxyBoundaryInterface.
     */
    override fun call(): Any = JsReplyProxyHandle(boundary as JsReplyProxyBoundaryInterface)
}
