package serialization.poly

import app.lambdas.BranchLambda
import descriptors.TypeDescriptor
import kotlin.LazyThreadSafetyMode
import reflection.ClassReference

class PolymorphicClassSerializer(val baseClass: ClassReference) : AbstractPolymorphicSerializer() {
    val typeParameters: List<*> = emptyList<Annotation>()
    private val lazyDescriptor = lazy(
        LazyThreadSafetyMode.PUBLICATION,BranchLambda(27, this))

    override fun descriptor(): TypeDescriptor = lazyDescriptor.value as TypeDescriptor

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
