/*
 * Functional interface, so a lambda can build an Any from a ComponentContainer.
 */
package components

fun interface ComponentFactory {
    fun create(container: ComponentContainer): Any
}
