/*
 * Clears the loader's active flag when a dialog is cancelled.
 */
package com.dradera.repair.component.main

import android.content.DialogInterface
import app.nativead.NativeAdLoader

class DialogCancelListener(val host: NativeAdLoader) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface) {
        val loader = host
        loader.active = false
    }
}
