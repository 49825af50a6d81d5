/*
 * Suspend function object that recovers or deletes the detail screen's file. The file work runs on
 * the IO dispatcher; then, back in the caller's context, it dismisses the loading dialog, reports
 * a delete, calls back and closes the screen. The activity's operateType picks the branch, both
 * inside and after the IO block.
 */
package com.dradera.repair.component.file_detail

import android.widget.Toast
import app.dialog.LoadingDialog
import com.dradera.repair.R
import com.dradera.repair.component.recovering.saveRecoveredFiles
import com.dradera.repair.component.recycler_bin.RecyclerBinActivity
import com.dradera.repair.type.OperateType
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Recovers or deletes the file of the detail screen, then closes it
class OperationJob(
    private val activity: FileDetailActivity,
    private val loading: LoadingDialog,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // done holds the delete result, or whether at least one file was recovered.
        val done = withContext(Dispatchers.IO) {
            if (activity.operateType == OperateType.Delete) {
                // File.delete returns false rather than throwing when the file is missing or
                // cannot be removed.
                File(activity.scanBean.path).delete()
            } else {
                val model = activity.viewModel
                // The model recovers its whole items list, so it is replaced with this one file
                // first.
                model.items = listOf(activity.scanBean)
                model.saveRecoveredFiles()
                model.recoveredCount > 0
            }
        }
        loading.dismiss()
        if (activity.operateType == OperateType.Delete) {
            // Set whether or not the delete worked, so the recycler bin reloads either way.
            RecyclerBinActivity.needsRefresh = true
            Toast.makeText(activity, if (done) R.string.delete_success else R.string.delete_error, Toast.LENGTH_SHORT).show()
        }
        // Called before finish, while the activity is still alive.
        activity.onOperationDone()
        activity.finish()
    }
}
