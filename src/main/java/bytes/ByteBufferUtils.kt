package bytes

import java.util.concurrent.atomic.AtomicReference

object ByteBufferUtils {
    // Shared scratch buffer for stream copies
    @JvmField
    val bufferRef = AtomicReference<ByteArray>()
}
