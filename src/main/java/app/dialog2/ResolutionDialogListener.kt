/*
 * Handles a dialog button by dismissing the dialog and then launching the Google Play services
 * error-resolution flow through an ActivityResultLauncher, so the outcome arrives at that
 * launcher's registered callback.
 */
package app.dialog2

import android.app.Activity
import android.content.DialogInterface
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.GoogleApiAvailability

class ResolutionDialogListener(
    val apiAvailability: GoogleApiAvailability,
    val activity: Activity,
    val requestCode: Int,
    val resultLauncher: ActivityResultLauncher<IntentSenderRequest>
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val pendingIntent = apiAvailability.getErrorResolutionPendingIntent(
            activity, requestCode, 0
        ) ?: return
        val intentSender = pendingIntent.intentSender
        // No fill-in intent and zero flag mask and values, so the sender's own intent is used as
        // is.
        val intentSenderRequest = IntentSenderRequest.Builder(intentSender).setFillInIntent(null).setFlags(0, 0).build()
        resultLauncher.launch(intentSenderRequest)
    }
}
