package coroutine

import async.CoroutineScope
import kotlin.coroutines.CoroutineContext

class CloseableCoroutineScope(override val coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {
    override fun close() {
        com.bumptech.glide.c_2.i(coroutineContext, null)
    }
}
