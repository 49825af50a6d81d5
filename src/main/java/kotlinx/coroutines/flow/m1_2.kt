package kotlinx.coroutines.flow

// flow { } built from its collector block
class m1_2<T>(block: suspend FlowCollector<T>.() -> Unit) : Flow<T> by flow(block)
