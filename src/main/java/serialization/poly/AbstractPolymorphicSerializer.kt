/*
 * Abstract base that exposes the descriptor as a function rather than a property.
 */
package serialization.poly

import kotlinx.serialization.descriptors.SerialDescriptor

// Base of the polymorphic serializers; descriptor() gives the descriptor
abstract class AbstractPolymorphicSerializer {
    abstract fun descriptor(): SerialDescriptor
}
