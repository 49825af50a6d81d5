package app.filelock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.HashMap
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * Locks a name within the process and, when asked, across processes
 * through a lock file. Locking blocks until the lock is held.
 */
public class FileLock(
    /** The name of the lock, also used for the lock file name  */
    name: String, lockDir: File?,
    public val exclusive: Boolean
) {

    /** The lock file object, or null if no lock directory was given  */
    public val lockFile: File?

    /** The thread lock for the lock file  */
    public val threadLock: Lock

    /** The file channel for locking  */
    public var channel: FileChannel? = null

    init {
        lockFile = if (lockDir != null) File(lockDir, "$name.lck") else null
        // Synchronize on the static object in case several FileLock objects
        // get constructed at the same time
        threadLock = synchronized(threadLocks) {
            var lock = threadLocks[name]
            if (lock == null) {
                lock = ReentrantLock()
                threadLocks[name] = lock
            }
            lock!!
        }
    }

    /**
     * Acquire the lock. The call will block until the lock is acquired.
     *
     * @param locking if set to true locking is to be done
     */
    public fun lock(locking: Boolean) {
        // Obtain the thread lock
        threadLock.lock()
        if (locking) {
            // Obtain the file lock, if the lock directory was specified
            // If there is no lock directory, no file lock will occur, which means
            // we are not locking across multiple processes
            try {
                if (lockFile == null) throw IOException("No lock directory was provided.")
                lockFile.parentFile?.mkdirs()
                val fileChannel = FileOutputStream(lockFile).channel
                try {
                    fileChannel.lock()
                } catch (e: IOException) {
                    fileChannel.close()
                    throw e
                }
                channel = fileChannel
            } catch (e: IOException) {
                channel = null
            }
        }
    }

    /**
     * Release the lock.
     */
    public fun unlock() {
        // Release the lock
        try {
            channel?.close()
        } catch (e: IOException) {
            // Ignore the exception
        }
        // Release the thread lock
        threadLock.unlock()
    }

    /**
     * Thread locks shared by name.
     */
    public companion object {
        @JvmField
        public val threadLocks: HashMap<String, Lock> = HashMap<String, Lock>()
    }
}
