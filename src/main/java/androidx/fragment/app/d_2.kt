package androidx.fragment.app

// The special effect of one operation
class d_2(@JvmField val c: m_2)
