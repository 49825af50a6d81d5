package androidx.fragment.app

// The state of a transition between fragments: its operation, whether it pops, and the shared element names
class m_2(@JvmField val c: w1, @JvmField val o: Boolean, @JvmField val n: Map<String, String>)
