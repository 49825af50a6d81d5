package options

class CacheConfig(kind: Int) {
    fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
