/*
 * Returns a new RecoveringItem on every call and ignores its argument.
 */
package com.dradera.repair.component.recover

import com.dradera.repair.component.recovering.RecoveringItem

object RecoveringItemFactory : (Any?) -> Any? {
    override fun invoke(slot: Any?): Any? {
        return RecoveringItem()
    }
}
