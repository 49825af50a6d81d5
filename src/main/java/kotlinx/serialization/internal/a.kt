package kotlinx.serialization.internal

import kotlinx.serialization.descriptors.SerialDescriptor

// Base of the polymorphic serializers; b() gives the descriptor
abstract class a {
    abstract fun b(): SerialDescriptor
}
