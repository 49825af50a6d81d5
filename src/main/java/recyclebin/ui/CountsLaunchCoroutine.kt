package recyclebin.ui

import com.dradera.repair.component.recycler_bin.RecyclerBinActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs count collectors that update delete label and file tab titles.
 */
class CountsLaunchCoroutine(
    private val activity: RecyclerBinActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.apply {
            launchCounts()
        }
    }

    private fun CoroutineScope.launchCounts() {
        // Launches coroutine that collects update for file tab titles.
        launch {
            activity.viewModel.counts.collect(CountCollector(activity, 0))
        }
        // Launches coroutine that collects update for delete label.
        launch {
            activity.viewModel.selectedCount.collect(CountCollector(activity, 1))
        }
    }
}
