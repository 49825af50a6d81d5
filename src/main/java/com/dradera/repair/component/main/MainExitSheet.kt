/*
 * Builds the dashboard's exit bottom sheet without showing it; the caller calls show.
 */
package com.dradera.repair.component.main

import android.widget.TextView
import com.dradera.repair.R
import com.google.android.material.bottomsheet.BottomSheetDialog

// exit sheet of the dashboard: exit leaves the app, cancel closes the sheet
fun MainActivity.bottomSheet(): BottomSheetDialog {
    val dialog = BottomSheetDialog(this)
    val view = layoutInflater.inflate(R.layout.dialog_main_exit, null, false)
    view.findViewById<TextView>(R.id.exit)!!.setOnClickListener {
        dialog.dismiss()
        // finishAffinity closes this activity and all activities below it with the same affinity.
        finishAffinity()
    }
    view.findViewById<TextView>(R.id.cancel)!!.setOnClickListener { dialog.dismiss() }
    dialog.setContentView(view)
    return dialog
}
