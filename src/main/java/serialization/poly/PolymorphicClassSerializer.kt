/*
 * Polymorphic serializer for baseClass whose descriptor comes from a BranchLambda run lazily;
 * PUBLICATION mode lets threads race to compute it, but only the first stored value is ever
 * returned.
 */
package serialization.poly

import app.lambdas.BranchLambda
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor

class PolymorphicClassSerializer(val baseClass: KClass<*>) : AbstractPolymorphicSerializer() {
    val typeParameters: List<*> = emptyList<Annotation>()
    private val lazyDescriptor = lazy(
        LazyThreadSafetyMode.PUBLICATION,BranchLambda(27, this))

    override fun descriptor(): SerialDescriptor = lazyDescriptor.value as SerialDescriptor

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
