package ids

// A 96-bit id in three 32-bit parts, high first.
class CompositeId(@JvmField val high: Int, @JvmField val middle: Int, @JvmField val low: Int)
