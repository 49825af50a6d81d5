/*
 * Combines several parts of a descriptor into one Int by the usual multiply-by-31 chaining.
 */
package descriptors

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementDescriptors
import kotlinx.serialization.descriptors.elementNames

object DescriptorHash {
    // hash of a descriptor over its name, type parameters, element names and element descriptors
    fun of(descriptor: SerialDescriptor, typeParameters: Array<SerialDescriptor>): Int {
        var result = descriptor.serialName.hashCode()
        result = 31 * result + typeParameters.contentHashCode()
        // Element descriptors count only by serial name, and a descriptor with no elements adds
        // the fold's start value 1; type parameters instead use their own hashCode through
        // contentHashCode.
        result = 31 * result + descriptor.elementDescriptors.fold(1) { hash, element -> 31 * hash + element.serialName.hashCode() }
        result = 31 * result + descriptor.elementNames.fold(1) { hash, element -> 31 * hash + element.hashCode() }
        return result
    }
}
