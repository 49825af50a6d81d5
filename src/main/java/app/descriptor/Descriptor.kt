package app.descriptor

typealias Descriptor = kotlinx.serialization.descriptors.SerialDescriptor
