/*
 * Holds a helper and a stream, both nullable and fixed at construction.
 */
package support

class ComponentHolder(@JvmField val helper: Any?, @JvmField val stream: Any?)
