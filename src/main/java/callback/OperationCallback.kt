/*
 * startOperation begins the agreed work; onOperationDone follows its end.
 */
package callback

// A screen that runs the operation a confirm dialog agreed to
interface OperationCallback {
    fun startOperation()

    fun onOperationDone()
}
