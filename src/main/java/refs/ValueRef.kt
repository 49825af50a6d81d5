package refs

// A mutable reference, e.g. to the wrapped database of an open helper
class ValueRef(@JvmField val kind: Int, @JvmField var value: Any?)
