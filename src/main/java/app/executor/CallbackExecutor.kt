/*
 * Synchronous executor: execute returns after the command finishes, and any exception the command
 * throws reaches the caller of execute.
 */
package app.executor

import java.util.concurrent.Executor

// Runs each callback at once on the thread that delivers it
class CallbackExecutor(val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
