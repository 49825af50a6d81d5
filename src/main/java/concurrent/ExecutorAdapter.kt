/*
 * Threading, ordering and rejection are whatever delegate does, since each command passes through
 * unchanged.
 */
package concurrent

import java.util.concurrent.Executor

// Hands each task on to the wrapped executor
class ExecutorAdapter(val delegate: Executor) : Executor {
    override fun execute(command: Runnable) {
        delegate.execute(command)
    }
}
