/*
 * Runs each task later on the thread of the Handler kept in holder.second; any other value there
 * makes execute throw on the cast.
 */
package executor

import android.os.Handler
import app.model.ResourceHolder
import java.util.concurrent.Executor

// Posts each task to the holder's main-thread handler
class MainThreadExecutor(private val holder: ResourceHolder) : Executor {
    override fun execute(command: Runnable) {
        (holder.second as Handler).post(command)
    }
}
