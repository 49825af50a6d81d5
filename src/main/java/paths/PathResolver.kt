/*
 * Forwards a category to PathConverter.outputDirFor.
 */
package paths

import config.PathConverter

object PathResolver {
    // The folder that holds the recovered files of a category
    @JvmStatic
    fun resolve(category: String): String = PathConverter.outputDirFor(category)
}
