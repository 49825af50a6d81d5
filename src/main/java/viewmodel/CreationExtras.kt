/*
 * Every instance owns its own mutable map, and Empty is a single shared object.
 */
package viewmodel

// Extras a factory is given when it creates a view model, looked up by key.
abstract class CreationExtras {
    val map: MutableMap<FilterDismissListener<*>, Any?> = mutableMapOf()

    object Empty : CreationExtras()
}
