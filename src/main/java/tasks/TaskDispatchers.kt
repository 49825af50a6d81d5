package tasks

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object TaskDispatchers {
    val background: CoroutineDispatcher = Dispatchers.IO
}
