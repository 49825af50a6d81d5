/*
 * Value type holding three version numbers and a pre-release tag, with data-class equality and
 * copy.
 */
package version

data class SemanticVersion(val major: Int, val minor: Int, val patch: Int, val preRelease: String)
