/*
 * Accessibility view command that ignores the command arguments and returns whatever advancePager
 * returns for the target view.
 */
package accessibility

import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand

interface ViewCommand : AccessibilityViewCommand {
    fun advancePager(view: View): Boolean

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean = advancePager(view)
}
