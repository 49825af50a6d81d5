/*
 * Declares an abstract read-only collection type, covariant in its elements, adding nothing.
 */
package runtime

public abstract class RecoverViewModel<out E> : Collection<E>
