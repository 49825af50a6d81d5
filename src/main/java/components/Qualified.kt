/*
 * Equality and hash use both qualifier and type, so one type under two qualifiers forms two
 * distinct keys; toString prints @, the qualifier's name, a space and the type's name.
 */
package components

// A component type together with the qualifier annotation it is registered under
class Qualified<T>(val qualifier: Class<out Annotation>, val type: Class<T>) {
    override fun equals(other: Any?): Boolean =
        other is Qualified<*> && qualifier == other.qualifier && type == other.type

    override fun hashCode(): Int = qualifier.hashCode() * 31 + type.hashCode()

    override fun toString(): String = "@${qualifier.name} ${type.name}"
}
