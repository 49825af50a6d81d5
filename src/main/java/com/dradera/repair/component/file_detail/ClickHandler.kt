/*
 * Function object that calls startOperation on the detail screen.
 */
package com.dradera.repair.component.file_detail

class ClickHandler(private val activity: FileDetailActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.startOperation()
    }
}
