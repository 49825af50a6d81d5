/*
 * Shared HashMap from navigator class to name. A null name may be stored for a class.
 */
package app.util

// Navigator names found so far, by navigator class
object NavigatorNames {
    @JvmField
    val byClass = HashMap<Class<*>, String?>()
}
