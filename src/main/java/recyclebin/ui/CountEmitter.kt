/*
 * Pushes a fixed selected count into the view model's selectedCount flow; the scope goes unused.
 */
package recyclebin.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Emits new selected count.
 */
class CountEmitter(
    private val viewModel: RecyclerBinViewModel,
    private val count: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedCount.emit(count)
    }
}
