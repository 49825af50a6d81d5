package l8

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object k0_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.Main
}
