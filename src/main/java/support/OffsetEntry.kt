/*
 * Holds an offset and an enabled flag, both fixed at construction.
 */
package support

class OffsetEntry(@JvmField val offset: Int, @JvmField val enabled: Boolean)
