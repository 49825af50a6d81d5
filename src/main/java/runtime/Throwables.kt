package runtime

import config.Defaults

public fun Throwable.addSuppressedException(exception: Throwable) {
    // addSuppressed is never called with the exception itself.
    if (this !== exception) {
        Defaults.defaultCache.addSuppressed(this, exception)
    }
}
