/*
 * Adapts a CompatHelper to the platform AccessibilityNodeProvider. Each platform callback goes to
 * the matching helper call, and the node results are unwrapped into platform AccessibilityNodeInfo
 * objects.
 */
package accessibility

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import compat.CompatHelper

// Platform node provider that asks the compat provider for its nodes and actions
open class NodeProviderLegacy(private val compat: CompatHelper) : AccessibilityNodeProvider() {
    /**
     * When the helper has no node for this virtual id it returns null, and that null is passed on
     * without being unwrapped.
     */
    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? =
        compat.createNodeInfo(virtualViewId)?.unwrap()

    override fun findFocus(focus: Int): AccessibilityNodeInfo? = compat.findFocus(focus)?.unwrap()

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean =
        compat.performAction(virtualViewId, action, arguments)
}

class NodeProvider26(compat: CompatHelper) : NodeProviderLegacy(compat)
