/*
 * Computes the padding a card shadow needs around its content, with the vertical padding at 1.5
 * times the shadow size.
 */
package shadow

import kotlin.math.cos

object ShadowMetrics {
    /**
     * 1 - COS_45 is about 0.293 of the corner radius; shadow 4 with radius 8 gives 4 + 2.34 = 6.34
     * across and 6 + 2.34 = 8.34 down.
     */
    private val COS_45 = cos(Math.toRadians(45.0))

    // Padding of a card's shadow; with corner padding the rounded corner part is added
    @JvmStatic
    fun horizontalPadding(shadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) (shadowSize + (1 - COS_45) * cornerRadius).toFloat() else shadowSize

    @JvmStatic
    fun verticalPadding(shadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) (shadowSize * 1.5f + (1 - COS_45) * cornerRadius).toFloat() else shadowSize * 1.5f
}
