/*
 * Declares an abstract read-only collection type, covariant in its elements, adding nothing.
 */
package runtime

public abstract class FilterList<out E> : Collection<E>
