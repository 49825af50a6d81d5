/*
 * Shared atomic flag that starts false, so that threads can flip it once with compareAndSet.
 */
package ads

import java.util.concurrent.atomic.AtomicBoolean

object AdsState {
    @JvmField
    val started = AtomicBoolean(false)
}
