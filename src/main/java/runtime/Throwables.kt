package runtime

public fun Throwable.addSuppressedException(exception: Throwable) {
    // addSuppressed is never called with the exception itself.
    if (this !== exception) {
        addSuppressed(exception)
    }
}
