/*
 * Reads an offset and an enabled flag from an untyped holder.
 */
package views

interface EntryReader {
    fun getOffset(holder: Any): Int

    fun isEnabled(holder: Any): Boolean
}
