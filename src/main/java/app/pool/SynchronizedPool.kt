/*
 * Wraps ObjectPool so acquire and release each run under one private lock, letting several threads
 * share the pool.
 */
package app.pool

import app.pools.ObjectPool

class SynchronizedPool(max: Int) : ObjectPool(max, 1) {
    private val lock = Any()

    override fun release(obj: Any) = synchronized(lock) { super.release(obj) }
    override fun acquire(): Any? = synchronized(lock) { super.acquire() }
}
