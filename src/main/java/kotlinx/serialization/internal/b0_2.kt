package kotlinx.serialization.internal

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

// Builder step of an enum descriptor: one object element per constant of the serializer
@OptIn(InternalSerializationApi::class)
class b0_2(private val kind: Int, private val target: Any?) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        val serializer = target as p_2
        for (value in serializer.c) {
            val name = value.name
            builder.element(name, buildSerialDescriptor("${builder.serialName}.$name", StructureKind.OBJECT))
        }
    }
}
