/*
 * Extends SerialDescriptor with the array of its type parameter descriptors.
 */
package descriptors

import kotlinx.serialization.descriptors.SerialDescriptor

// A descriptor that knows the descriptors of its type parameters
interface Descriptor : SerialDescriptor {
    val elements: Array<SerialDescriptor>
}
