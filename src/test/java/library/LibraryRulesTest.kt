/*
 * Checks the rules the library's caches, file lock, object pool and InitializerBuilder keep, each
 * test building fresh objects and asserting on what calls return. Some tests read internals
 * directly (the LRU index and its pending error, and a private map by reflection), so renaming
 * those breaks them.
 */
package library

import androidx.lifecycle.ViewModel
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.filelock.FileLock
import app.pool.SynchronizedPool
import cache.BackingCache
import cache.CompositeCache
import cache.ExpiringCache
import cache.LruCache
import cache.WindowedCache
import model.CacheEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import viewmodel.InitializerBuilder
import viewmodel.MutableCreationExtras
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Rules of the library code: caches, file lock, pool, view-model factory. */
class LibraryRulesTest {

    @Test
    fun lruEvictsOldestAndMovesOnAccess() {
        val cache = LruCache()
        val evicted = mutableListOf<Long>()
        cache.evictionListener = { entry, _ -> evicted.add(entry.offset) }
        // 1024 puts fill the cache without an eviction, so the next put is the first to evict.
        for (i in 0L until 1024L) cache.put(CacheEntry(i, i))
        // Reading offset 0 makes it the most recently used, so the eviction below takes 1 and not
        // 0.
        assertEquals(0L, cache.get(0)!!.offset)
        cache.put(CacheEntry(1024, 1024))
        assertEquals(listOf(1L), evicted)
        assertNull(cache.get(1))
        // The index runs from least to most recently used: with 1 gone, 2 and 3 are the eldest.
        assertEquals(listOf(2L, 3L), cache.index.take(2).map { it.offset })
    }

    @Test
    fun lruRethrowsEvictionErrorAfterRemoval() {
        val cache = LruCache()
        // Every eviction throws, which checks that the put still completes its removal before the
        // error surfaces.
        cache.evictionListener = { _, _ -> throw IOException("disk full") }
        for (i in 0L until 1024L) cache.put(CacheEntry(i, i))
        try {
            cache.put(CacheEntry(1024, 1024))
            fail()
        } catch (e: IOException) {
            assertEquals("disk full", e.message)
        }
        assertNull(cache.get(0))
        // 1024 entries remain: 1023 survivors plus offset 1024, so the new entry was stored
        // although the listener failed.
        assertEquals(1024, cache.index.lruList.size)
        assertNull(cache.index.pendingError)
    }

    @Test
    fun expiringCacheDropsEntriesAtOrBeforeCutoff() {
        // The test expects a cutoff of 4000 (newest stamp 5000 minus 1000): both entries stamped
        // 4000 expire, and the one at 4500 stays.
        val cache = ExpiringCache(1000)
        cache.put(CacheEntry(1000, 4000))
        cache.put(CacheEntry(10, 4000))
        cache.put(CacheEntry(2000, 4500))
        cache.put(CacheEntry(3000, 5000))
        assertNull(cache.get(1000))
        assertNull("an offset below the max age expires too", cache.get(10))
        assertEquals(4500L, cache.get(2000)!!.stamp)
    }

    @Test
    fun windowedCacheKeepsOnlyOutsideTheWindow() {
        // The dropped offsets run from a quarter of 33554432 (8388608) up to but not including
        // three quarters (25165824), so the offset just below and the end itself are kept.
        val cache = WindowedCache(33554432L)
        for (offset in longArrayOf(8388607, 8388608, 25165823, 25165824)) cache.put(CacheEntry(offset, 0))
        assertTrue(cache.get(8388607) != null && cache.get(25165824) != null)
        assertNull(cache.get(8388608))
        assertNull(cache.get(25165823))
    }

    @Test
    fun compositeCopiesSecondaryHitIntoPrimary() {
        // Both kinds copy a secondary hit into the primary, and only kind 0 also writes puts
        // through to the secondary.
        for (kind in 0..1) {
            val primary = LruCache()
            val secondary = BackingCache()
            secondary.put(CacheEntry(7, 1))
            val composite = CompositeCache(primary, secondary, kind)
            assertEquals(7L, composite.get(7)!!.offset)
            assertEquals(7L, primary.get(7)!!.offset)
            composite.put(CacheEntry(8, 1))
            assertEquals(kind == 0, secondary.get(8) != null)
        }
    }

    @Test
    fun fileLockBlocksSecondLockOfSameName() {
        val dir = Files.createTempDirectory("locks").toFile()
        val first = FileLock("db", dir, true)
        val second = FileLock("db", dir, true)
        first.lock(true)
        assertTrue(File(dir, "db.lck").exists())
        val acquired = CountDownLatch(1)
        val thread = Thread {
            second.lock(true)
            acquired.countDown()
            second.unlock()
        }
        thread.start()
        // The 200 ms wait must time out, which shows that the second lock blocks while the first
        // is held.
        assertFalse(acquired.await(200, TimeUnit.MILLISECONDS))
        first.unlock()
        assertTrue(acquired.await(2, TimeUnit.SECONDS))
        thread.join()
    }

    @Test
    fun poolKeepsUpToMax() {
        val pool = SynchronizedPool(1)
        val a = Any()
        assertTrue(pool.release(a))
        // The pool holds one object, so a second release is refused with false.
        assertFalse(pool.release(Any()))
        assertSame(a, pool.acquire())
        assertNull(pool.acquire())
    }

    class SampleViewModel(val extras: MutableCreationExtras) : ViewModel()

    class OtherViewModel : ViewModel()

    @Test
    fun initializerFactoryCreatesByClassAndRefusesDuplicatesAndUnknown() {
        val builder = InitializerBuilder(0)
        builder.add(SampleViewModel::class) { SampleViewModel(it) }
        try {
            // Registering the same class twice must throw IllegalArgumentException.
            builder.add(SampleViewModel::class) { SampleViewModel(it) }
            fail()
        } catch (expected: IllegalArgumentException) {
        }
        val factory = builder.build()
        val extras = MutableCreationExtras()
        /**
         * The factory passes the caller's extras straight to the initializer.
         */
        assertSame(extras, factory.create(SampleViewModel::class.java, extras).extras)
        try {
            factory.create(OtherViewModel::class.java, extras)
            fail()
        } catch (expected: IllegalArgumentException) {
        }
    }

    @Test
    fun addAllBoxesPrimitiveArraysAndRefusesOtherTypes() {
        // An int array, a string and a null value are accepted, and any other value type throws
        // with the key named in the message.
        InitializerBuilder(1).addAll(hashMapOf("ints" to intArrayOf(1, 2), "name" to "x", "none" to null))
        try {
            InitializerBuilder(1).addAll(hashMapOf("bad" to Any()))
            fail()
        } catch (e: IllegalArgumentException) {
            assertTrue(e.message!!.startsWith("Key bad has invalid type"))
        }
    }

    @Test
    fun addMigrationsKeysByStartThenEndVersion() {
        fun migration(start: Int, end: Int) = object : Migration(start, end) {
            override fun migrate(db: SupportSQLiteDatabase) {}
        }
        val (oneToTwo, oneToThree, replacement) = listOf(migration(1, 2), migration(1, 3), migration(1, 2))
        val builder = InitializerBuilder(2)
        builder.addMigrations(oneToTwo, oneToThree, replacement)
        // The private initializers map is read by reflection, so renaming it breaks this test.
        val byStart = InitializerBuilder::class.java.getDeclaredField("initializers").apply { isAccessible = true }.get(builder) as Map<*, *>
        // The map is keyed by start version and then by end version, and the later 1 to 2
        // migration replaces the earlier one.
        assertEquals(mapOf(1 to mapOf(2 to replacement, 3 to oneToThree)), byStart)
    }
}
