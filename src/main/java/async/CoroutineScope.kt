package async

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
