package util

object MathUtils {
    // Keeps value within 0..max
    @JvmStatic
    fun clamp(max: Float, value: Float): Float = value.coerceIn(0.0f, max)
}
