/*
 * One process-wide mutable value with no synchronization, starting at zero; JvmField makes it a
 * plain static field for Java.
 */
package timing

// Time of the last full-screen ad; Long.MAX_VALUE holds the next one back.
object IntervalTracker {
    @JvmField
    var lastTime: Long = 0L
}
