/*
 * Replaces one category's count, found by tag, in the view model's counts flow.
 */
package recyclebin.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Updates file count for a specified category.
 */
class CountUpdater(
    private val viewModel: RecyclerBinViewModel,
    private val tag: String,
    private val count: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.run {
            val index = indexOfCategory(tag)
            counts.apply {
                // The clone gives the state flow a new array; emitting the same array again would
                // be dropped as equal.
                value.clone().apply {
                    this[index] = count
                }.also { emit(it) }
            }
        }
    }
}
