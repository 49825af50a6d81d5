/*
 * Base for caches of entries looked up by offset. onEvicted passes each dropped entry and the
 * cache to the listener, if one is set.
 */
package base

import model.CacheEntry

abstract class CacheBase(type: Int) {
    // Told of each entry a cache drops; it may throw an IOException
    @JvmField
    var evictionListener: ((CacheEntry, CacheBase) -> Unit)? = null

    abstract fun put(entry: CacheEntry)

    abstract fun get(offset: Long): CacheEntry?

    abstract fun clear()

    open fun onEvicted(entry: CacheEntry, cache: CacheBase) {
        evictionListener?.invoke(entry, cache)
    }
}
