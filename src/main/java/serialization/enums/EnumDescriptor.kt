/*
 * Describes an enum for kotlinx.serialization from arrays that are filled in after construction.
 * Names start as placeholders and indexByName starts empty, so lookups by name fail until the map
 * is set. Each element is an object descriptor named after the enum and the constant, built anew
 * on every request.
 */
package serialization.enums

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

// Descriptor of an enum of count constants: their names, annotations and optional flags, the index of the last
// one added, and the index of each name
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
class EnumDescriptor(override val serialName: String, @JvmField val count: Int) : SerialDescriptor {
    @JvmField
    var lastAddedIndex: Int = -1

    @JvmField
    val names: Array<String> = Array(count) { "[UNINITIALIZED]" }

    @JvmField
    val elementAnnotations: Array<List<Annotation>?> = arrayOfNulls(count)

    @JvmField
    val optionalElements: BooleanArray = BooleanArray(count)

    @JvmField
    var indexByName: Map<String, Int> = emptyMap()

    override val kind: SerialKind
        get() = SerialKind.ENUM

    override val elementsCount: Int
        get() = count

    override fun getElementName(index: Int): String = names[index]

    /**
     * An unknown name, or any name before indexByName is filled, gives
     * CompositeDecoder.UNKNOWN_NAME.
     */
    override fun getElementIndex(name: String): Int = indexByName[name] ?: CompositeDecoder.UNKNOWN_NAME

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index] ?: emptyList()

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        buildSerialDescriptor("$serialName.${names[index]}", StructureKind.OBJECT)

    override fun isElementOptional(index: Int): Boolean = optionalElements[index]

    /**
     * Compares kind, serial name, size and element names only, so it can equal an ENUM descriptor
     * of another class; annotations and optional flags are ignored.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is SerialDescriptor && other.kind == SerialKind.ENUM &&
            other.serialName == serialName && other.elementsCount == count &&
            (0 until count).all { other.getElementName(it) == names[it] }

    /**
     * Starts from the serial name's hash; for names A and B the result is (h(serialName)*31 +
     * h(A))*31 + h(B).
     */
    override fun hashCode(): Int = names.fold(serialName.hashCode()) { acc, name -> acc * 31 + name.hashCode() }

    override fun toString(): String = names.joinToString(", ", "$serialName(", ")")
}
