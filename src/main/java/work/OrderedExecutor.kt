/*
 * Queues tasks and passes them to the wrapped executor one at a time. The next task is submitted
 * only when the previous one finishes, even when the executor has many threads.
 */
package work

import java.util.ArrayDeque
import java.util.concurrent.Executor

// Runs tasks one after another on the given executor
class OrderedExecutor(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun execute(command: Runnable) {
        tasks.add(Runnable {
            try {
                command.run()
            } finally {
                // Called in finally so that a task that throws still lets the queue move on.
                scheduleNext()
            }
        })
        if (active == null) {
            scheduleNext()
        }
    }

    @Synchronized
    private fun scheduleNext() {
        active = tasks.poll()
        active?.let { executor.execute(it) }
    }
}
