package app.descriptor

import kotlinx.serialization.descriptors.SerialKind

object DescriptorKinds {
    @JvmField
    val ENUM: SerialKind = SerialKind.ENUM
}
