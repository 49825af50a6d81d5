/*
 * Continue button of a finished scan: with files found it runs BranchLambda on the fragment; with
 * none it swaps in the empty-result screen.
 */
package com.dradera.repair.component.scan

import android.content.Intent
import android.view.View
import app.lambdas.BranchLambda
import com.dradera.repair.component.scan_result.ScanResultEmptyActivity

class ContinueClickListener(private val foundCount: Int, private val fragment: ScanCompletedFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        if (foundCount > 0) {
            BranchLambda(20, fragment).invoke()
            return
        }
        // A detached fragment has no activity, so the click is ignored.
        val activity = fragment.activity ?: return
        activity.startActivity(Intent(activity, ScanResultEmptyActivity::class.java))
        activity.finish()
    }
}
