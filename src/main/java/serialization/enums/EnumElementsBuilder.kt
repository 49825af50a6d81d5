/*
 * Adds one element per enum constant to a class descriptor builder, in the order of the
 * serializer's values, each an object descriptor named serialName.constantName.
 */
package serialization.enums

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

// Builder step of an enum descriptor: one object element per constant of the serializer
@OptIn(InternalSerializationApi::class)
class EnumElementsBuilder(private val kind: Int, private val target: Any?) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        // target must be an EnumSerializer, or the cast throws; element indexes then match
        // positions in its values.
        val serializer = target as EnumSerializer
        for (value in serializer.values) {
            val name = value.name
            builder.element(name, buildSerialDescriptor("${builder.serialName}.$name", StructureKind.OBJECT))
        }
    }
}
