/*
 * Represents version 1.9.22 as one packed integer, which ordering, equality and hashing all use,
 * with a shared CURRENT instance.
 */
package runtime

public class KotlinVersion : Comparable<KotlinVersion> {

    public val version: Int

    /**
     * (1 shl 16) + (9 shl 8) + 22 = 65,536 + 2,304 + 22 = 67,862; this check on constants never
     * fails.
     */
    init {
        if (1 !in 0..255 ||
            9 !in 0..255 ||
            22 !in 0..255
        ) {
            throw IllegalArgumentException("Version components are out of range: 1.9.22")
        }
        // 1.9.22 packed as (major shl 16) + (minor shl 8) + patch
        this.version = 67862
    }

    /**
     * Every instance holds 67,862, so any two compare as 0.
     */
    override fun compareTo(other: KotlinVersion): Int {
        return this.version - other.version
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is KotlinVersion &&
                this.version == other.version
    }

    override fun hashCode(): Int = this.version

    override fun toString(): String {
        return "1.9.22"
    }

    public companion object {
        @JvmField
        public val CURRENT: KotlinVersion = KotlinVersion()
    }
}
