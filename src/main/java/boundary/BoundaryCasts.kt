/*
 * Returns null for a null handler; otherwise a dynamic proxy implementing only the given
 * interface, loaded by that interface's class loader.
 */
package boundary

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

object BoundaryCasts {
    // Wraps a boundary invocation handler as the given boundary interface
    @JvmStatic
    fun cast(type: Class<*>, handler: InvocationHandler?): Any? =
        if (handler == null) null else Proxy.newProxyInstance(type.classLoader, arrayOf(type), handler)
}
