/*
 * Computes a value once on first access and caches it. A volatile read serves the fast path, and a
 * second read under lock keeps concurrent callers from running the initializer twice.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

import java.io.Serializable

public class SynchronizedLazyImpl<T>(initializer: () -> T, lock: Any? = null) : Lazy<T>, Serializable {
    public var initializer: (() -> T)? = initializer

    @Volatile
    public var currentValue: Any? = UNINITIALIZED_VALUE

    // Guards the first computation; the instance itself when no lock is given
    public val lock: Any = lock ?: this

    /**
     * Serializes as an already-initialized lazy, forcing computation before writing.
     */
    private fun writeReplace(): Any = InitializedLazyImpl(value)

    override val value: T
        get() {
            val firstRead = currentValue
            if (firstRead !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return firstRead as T
            }
            return synchronized(lock) {
                val secondRead = currentValue
                if (secondRead !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST")
                    secondRead as T
                } else {
                    // If the initializer throws, currentValue stays uninitialized and initializer
                    // is kept, so a later access retries.
                    val computed = initializer!!()
                    currentValue = computed
                    // Dropping the initializer lets whatever it captured be collected.
                    initializer = null
                    computed
                }
            }
        }

    override fun isInitialized(): Boolean = currentValue !== UNINITIALIZED_VALUE

    override fun toString(): String {
        // Never forces computation; only a stored value is printed.
        return if (currentValue !== UNINITIALIZED_VALUE) value.toString() else "Lazy value not initialized yet."
    }
}
