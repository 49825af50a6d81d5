package serialization.poly

import app.lambdas.BranchLambda
import descriptors.TypeDescriptor
import kotlin.LazyThreadSafetyMode
import kotlinx.serialization.internal.a
import reflection.ClassReference

class PolymorphicClassSerializer(val baseClass: ClassReference) : a() {
    val typeParameters: List<*> = emptyList<Annotation>()
    private val descriptor = lazy(
        LazyThreadSafetyMode.PUBLICATION,BranchLambda(27, this))

    override fun b(): TypeDescriptor = descriptor.value as TypeDescriptor

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
