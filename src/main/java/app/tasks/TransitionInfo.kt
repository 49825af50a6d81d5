package app.tasks

// The state of a transition between fragments: its operation, whether it pops, and the shared element names
class TransitionInfo(@JvmField val operation: FragmentOperation, @JvmField val isPop: Boolean, @JvmField val sharedElementNames: Map<String, String>)
