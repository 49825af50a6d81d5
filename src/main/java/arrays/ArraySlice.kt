/*
 * Holds an array object together with an offset and a limit into it, all fixed at construction.
 */
package arrays

class ArraySlice(@JvmField val data: Any, @JvmField val offset: Int, @JvmField val limit: Int)
