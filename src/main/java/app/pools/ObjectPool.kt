/*
 * Fixed-capacity stack: release pushes onto the array and acquire pops the most recently released
 * object, or returns null when the pool is empty.
 */
package app.pools

// Keeps released objects, up to maxPoolSize, for later acquire calls.
open class ObjectPool(maxPoolSize: Int, kind: Int) {
    private val pool: Array<Any?>
    private var poolSize = 0

    init {
        // A size of 0 or less throws IllegalArgumentException at construction.
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls(maxPoolSize)
    }

    open fun acquire(): Any? {
        if (poolSize > 0) {
            val lastPooledIndex = poolSize - 1
            val instance = pool[lastPooledIndex]
            // Clearing the slot drops the pool's reference to the object it hands out.
            pool[lastPooledIndex] = null
            poolSize--
            return instance
        }
        return null
    }

    open fun release(obj: Any): Boolean {
        // When the pool is full, release returns false and the caller keeps the object. With
        // maxPoolSize 2, for example, a third release in a row is refused.
        if (poolSize < pool.size) {
            pool[poolSize] = obj
            poolSize++
            return true
        }
        return false
    }
}
