/*
 * Base list item with selection, position and operation type; subclasses define reset.
 */
package com.dradera.repair.component.recover

import com.dradera.repair.type.OperateType

abstract class RecoverItem {
    /**
     * Java callers see the setter as setChecked.
     */
    @set:JvmName("setChecked")
    var isSelected = false
    var position = 0
    var operateType: OperateType = OperateType.Recover

    abstract fun reset()
}
