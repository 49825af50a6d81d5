/*
 * Scale mapping used through two shared instances: TRIPLE returns three times its input but never
 * less than 1, and IDENTITY returns the input as a Float.
 */
package photo.touch

class TripleScaleFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val tripled: Float = 3 * (p1 as Number).toFloat();
                var result: Float;
                // E.g. 0.2 triples to 0.6 and is raised to 1, while 0.5 gives 1.5.
                if (tripled < 1.0f) {
                    result = 1.0f;
                } else {
                    result = tripled;
                }
                return result
            }
            else -> {
                val value = (p1 as Number).toFloat();
                return value
            }
        }
    }

    companion object {
        @JvmField
        val TRIPLE = TripleScaleFunction(0)

        @JvmField
        val IDENTITY = TripleScaleFunction(1)
    }
}
