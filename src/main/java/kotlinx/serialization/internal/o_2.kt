package kotlinx.serialization.internal

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

// Descriptor of an enum: c elements, d the last added index, e the names, f the annotations,
// g the optional flags, h the index of each name
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
class o_2(override val serialName: String, @JvmField val c: Int) : SerialDescriptor {
    @JvmField
    var d: Int = -1

    @JvmField
    val e: Array<String> = Array(c) { "[UNINITIALIZED]" }

    @JvmField
    val f: Array<List<Annotation>?> = arrayOfNulls(c)

    @JvmField
    val g: BooleanArray = BooleanArray(c)

    @JvmField
    var h: Map<String, Int> = emptyMap()

    override val kind: SerialKind
        get() = SerialKind.ENUM

    override val elementsCount: Int
        get() = c

    override fun getElementName(index: Int): String = e[index]

    override fun getElementIndex(name: String): Int = h[name] ?: CompositeDecoder.UNKNOWN_NAME

    override fun getElementAnnotations(index: Int): List<Annotation> = f[index] ?: emptyList()

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        buildSerialDescriptor("$serialName.${e[index]}", StructureKind.OBJECT)

    override fun isElementOptional(index: Int): Boolean = g[index]

    override fun equals(other: Any?): Boolean =
        this === other || other is SerialDescriptor && other.kind == SerialKind.ENUM &&
            other.serialName == serialName && other.elementsCount == c &&
            (0 until c).all { other.getElementName(it) == e[it] }

    override fun hashCode(): Int = e.fold(serialName.hashCode()) { acc, name -> acc * 31 + name.hashCode() }

    override fun toString(): String = e.joinToString(", ", "$serialName(", ")")
}
