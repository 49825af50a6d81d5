/*
 * Emits the result of callable once at the start and again after later invalidations. When
 * inTransaction is set, callable runs inside a transaction on Room's transaction executor;
 * otherwise it runs on the query executor. The emit itself happens in the collector's context.
 */
package db

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

// Body of a flow that runs callable again each time one of tables changes
fun <R> QueryFlow(
    inTransaction: Boolean,
    db: RoomDatabase,
    tables: Array<String>,
    callable: Callable<R>,
    continuation: Any?,
): suspend FlowCollector<R>.() -> Unit = {
    val changes = Channel<Unit>(Channel.CONFLATED)
    val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) {
            // The channel is conflated, so several invalidations that arrive while a query runs or
            // an emit waits collapse into a single further run.
            changes.trySend(Unit)
        }
    }
    changes.trySend(Unit)
    db.invalidationTracker.addObserver(observer)
    try {
        val executor = if (inTransaction) db.transactionExecutor else db.queryExecutor
        for (change in changes) {
            emit(withContext(executor.asCoroutineDispatcher()) {
                if (inTransaction) db.runInTransaction(callable) else callable.call()
            })
        }
    } finally {
        // Runs when collection completes or is cancelled, so the tracker keeps no observer for a
        // finished flow.
        db.invalidationTracker.removeObserver(observer)
    }
}
