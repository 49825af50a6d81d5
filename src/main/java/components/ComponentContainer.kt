/*
 * Declares one generic method that takes a Qualified<T> key and returns a T.
 */
package components

interface ComponentContainer {
    fun <T> f(qualified: Qualified<T>): T
}
