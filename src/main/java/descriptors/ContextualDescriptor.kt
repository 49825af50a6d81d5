/*
 * Wraps a serial descriptor so that it reports a name including the class, while every other query
 * goes to the original.
 */
package descriptors

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KClass

// The original descriptor, named after the class it describes in this context
@OptIn(ExperimentalSerializationApi::class)
class ContextualDescriptor(
    val original: SerialDescriptor,
    val kClass: KClass<*>
) : SerialDescriptor by original {
    /**
     * For example, an original named Contextual and a class Foo give Contextual<Foo>; a class
     * without a simple name gives Contextual<null>.
     */
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"

    override fun equals(other: Any?): Boolean =
        other is ContextualDescriptor && original == other.original && other.kClass == kClass

    /**
     * Uses only values that equal descriptors share, since serialName follows from original and
     * kClass.
     */
    override fun hashCode(): Int = kClass.hashCode() * 31 + serialName.hashCode()

    override fun toString(): String =
        "ContextDescriptor(kClass: $kClass, original: $original)"
}
