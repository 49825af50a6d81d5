/*
 * Callback that receives an event code with an object, plus a start signal.
 */
package state

interface StateCallback {
    fun onEvent(code: Int, obj: Any?)

    fun onStart()
}
