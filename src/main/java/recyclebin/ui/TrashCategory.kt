/*
 * Pairs a category tag with string resources for its counted and plain labels.
 */
package recyclebin.ui

data class TrashCategory(
    val tag: String,
    val countFormatRes: Int,
    val labelRes: Int,
)
