/*
 * Encodes an enum constant as its position in values and decodes a position back to the constant,
 * both through a descriptor that the lazy computes once on first use.
 */
package serialization.enums

import app.nativead.AdLambda
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Serializer of an enum by the names of its constants; overriddenDescriptor, when set, is the descriptor to use
class EnumSerializer(serialName: String, @JvmField val values: Array<out Enum<*>>) : KSerializer<Enum<*>> {
    @JvmField
    var overriddenDescriptor: SerialDescriptor? = null

    private val lazyDescriptor = lazy(AdLambda(4, this, serialName))

    override val descriptor: SerialDescriptor
        get() = lazyDescriptor.value as SerialDescriptor

    override fun serialize(encoder: Encoder, value: Enum<*>) {
        // Uses the position, not the ordinal: values RED, GREEN encode GREEN as 1, and a constant
        // missing from values throws.
        val index = values.indexOf(value)
        if (index == -1) {
            throw SerializationException("$value is not a valid enum ${descriptor.serialName}, must be one of ${values.contentToString()}")
        }
        encoder.encodeEnum(descriptor, index)
    }

    override fun deserialize(decoder: Decoder): Enum<*> {
        val index = decoder.decodeEnum(descriptor)
        // Rejects any index outside 0 until values.size, negative ones included.
        if (index !in values.indices) {
            throw SerializationException("$index is not among valid ${descriptor.serialName} enum values, values size is ${values.size}")
        }
        return values[index]
    }

    override fun toString(): String = "kotlinx.serialization.internal.EnumSerializer<${descriptor.serialName}>"
}
