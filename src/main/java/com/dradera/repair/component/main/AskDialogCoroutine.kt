/*
 * Shows a two-button question dialog on the main activity. The dialog is inflated from
 * R.layout.dialog_ask and filled with the never-scanned title and the start-scanning message. Its
 * OK and Cancel buttons each pass the dialog and a MainActionLambda (action 6 or 7) to
 * DialogDismissListener. If a required child view is absent from the layout, the function throws
 * instead of showing anything.
 */
package com.dradera.repair.component.main

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import ui.binding.FourLabelBinding
import com.dradera.repair.R
import app.dialog.DialogDismissListener
import app.dialog.LoadingDialog

suspend fun askDialogCoroutine(activity: MainActivity) {
    val rawTitle = activity.getString(R.string.never_scanned)
    val rawMessage = activity.getString(R.string.start_scanning_files)
    // Action 6 starts a scan. Action 7 stores false under a key and enables the activity's
    // back-press callback, as MainActionLambda.runAction defines.
    val okLambda = MainActionLambda(activity, 6)
    val cancelLambda = MainActionLambda(activity, 7)

    val dialog = LoadingDialog(activity, 0)
    val inflated = activity.layoutInflater.inflate(R.layout.dialog_ask, null, false)
    // Each required child view is looked up in turn; the first missing one is reported by resource name
    var missingId = R.id.iv_icon
    val ivIcon = ViewBindings.findChildViewById<ImageView>(inflated, missingId)
    if (ivIcon != null) {
        missingId = R.id.tv_cancel
        val tvCancel = ViewBindings.findChildViewById<TextView>(inflated, missingId)
        if (tvCancel != null) {
            missingId = R.id.tv_message
            val tvMessage = ViewBindings.findChildViewById<TextView>(inflated, missingId)
            if (tvMessage != null) {
                missingId = R.id.tv_ok
                val tvOk = ViewBindings.findChildViewById<TextView>(inflated, missingId)
                if (tvOk != null) {
                    missingId = R.id.tv_title
                    val tvTitle = ViewBindings.findChildViewById<TextView>(inflated, missingId)
                    if (tvTitle != null) {
                        // The root is cast to ConstraintLayout, so a layout with any other root
                        // type fails here with ClassCastException.
                        val binding = FourLabelBinding(
                            inflated as ConstraintLayout,
                            tvCancel,
                            tvMessage,
                            tvOk,
                            tvTitle,
                            0
                        )

                        // The button labels come from platform strings, while the title and
                        // message come from the app's own resources.
                        tvOk.text = activity.getString(android.R.string.ok)
                        tvCancel.text = activity.getString(android.R.string.cancel)
                        tvTitle.text = rawTitle
                        tvMessage.text = rawMessage

                        tvOk.setOnClickListener(DialogDismissListener(dialog, okLambda, 0))
                        tvCancel.setOnClickListener(DialogDismissListener(dialog, cancelLambda, 1))

                        dialog.setContentView(inflated)
                        dialog.show()
                        // Returning here skips the error path below, which is reached only when
                        // some lookup returned null.
                        return
                    }
                }
            }
        }
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    val resourceName = inflated.resources.getResourceName(missingId)
    throw NullPointerException(com.bumptech.glide.d_2.O("", "") + resourceName)
}
