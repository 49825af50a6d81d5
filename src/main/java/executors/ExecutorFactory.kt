/*
 * Turns an integer kind into an ExecutorAdapter that wraps one of four qualified Executor
 * bindings. create casts the container to PersistedInstallationEntryBuilder, so any other
 * container type throws ClassCastException. createExecutor then passes container.f a Qualified key
 * made of a qualifier annotation class and Executor, and wraps the result. The companion holds one
 * shared factory per kind.
 */
package executors

import app.installations.PersistedInstallationEntryBuilder
import components.ComponentContainer
import components.ComponentFactory
import components.Qualified
import concurrent.ExecutorAdapter
import java.util.concurrent.Executor
import qualifiers.Background
import qualifiers.Blocking
import qualifiers.Lightweight
import qualifiers.UiThread

public class ExecutorFactory(@JvmField public val kind: Int) : ComponentFactory {
    public override fun create(container: ComponentContainer): Any {
        return createExecutor(container as PersistedInstallationEntryBuilder)
    }

    public fun createExecutor(container: PersistedInstallationEntryBuilder): ExecutorAdapter {
        // Only kinds 0, 1 and 2 are matched explicitly. UI_KIND (3) and any unknown value, such as
        // 7, fall to else and get the UiThread executor.
        return when (kind) {
            BLOCKING_KIND -> ExecutorAdapter(
                container.f<Executor>(Qualified(Blocking::class.java, Executor::class.java))
            )
            LIGHTWEIGHT_KIND -> ExecutorAdapter(
                container.f<Executor>(Qualified(Lightweight::class.java, Executor::class.java))
            )
            BACKGROUND_KIND -> ExecutorAdapter(
                container.f<Executor>(Qualified(Background::class.java, Executor::class.java))
            )
            else -> ExecutorAdapter(
                container.f<Executor>(Qualified(UiThread::class.java, Executor::class.java))
            )
        }
    }

    public companion object {
        private const val BLOCKING_KIND = 0

        private const val LIGHTWEIGHT_KIND = 1

        private const val BACKGROUND_KIND = 2

        private const val UI_KIND = 3

        @JvmField
        public val BLOCKING: ExecutorFactory = ExecutorFactory(BLOCKING_KIND)

        @JvmField
        public val LIGHTWEIGHT: ExecutorFactory = ExecutorFactory(LIGHTWEIGHT_KIND)

        @JvmField
        public val BACKGROUND: ExecutorFactory = ExecutorFactory(BACKGROUND_KIND)

        @JvmField
        public val UI: ExecutorFactory = ExecutorFactory(UI_KIND)
    }
}
