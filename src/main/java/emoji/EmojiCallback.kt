/*
 * Declares a filter over a text range and a holder for mutable flags.
 */
package emoji

interface EmojiCallback {
    fun filter(source: CharSequence, start: Int, end: Int, dest: EmojiGlyph): Boolean
}

class EmojiGlyph {
    @JvmField
    var flags = 0
}
