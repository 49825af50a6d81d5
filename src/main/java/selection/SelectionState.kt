/*
 * Interface that switches a selection state on or off.
 */
package selection

interface SelectionState {
    fun setActive(active: Boolean)
}
