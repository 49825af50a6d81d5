/*
 * Callback that stores its two Number arguments as floats into the given x and y FloatRefs,
 * overwriting earlier values.
 */
package photo.touch

import kotlin.jvm.internal.Ref

class FloatRefSetter(@JvmField val xRef: Ref.FloatRef, @JvmField val yRef: Ref.FloatRef) : (Any?, Any?) -> Unit  {

    override fun invoke(p1: Any?, p2: Any?) {
        xRef.element = (p1 as Number).toFloat()
        yRef.element = (p2 as Number).toFloat()
        return
    }
}
