/*
 * Holds a mutable, nullable view reference; the subclass adds nothing.
 */
package views

import android.view.View

open class SoftKeyboardControl(@JvmField var view: View?)

class SoftKeyboardControl30(view: View?) : SoftKeyboardControl(view)
