/*
 * Single method that returns an object as Any, which callers must cast.
 */
package compat

interface SelfProvider {
    fun getSelf(): Any
}
