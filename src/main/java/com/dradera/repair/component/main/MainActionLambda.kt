/*
 * Maps an integer action code to one main-screen operation. It exposes that operation as a () ->
 * Unit so it can be passed where a plain callback is expected, as askDialogCoroutine does with
 * codes 6 and 7.
 */
package com.dradera.repair.component.main

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.util2.TypedHelper
import com.dradera.repair.component.setting.SettingActivity
import events.EventRecorder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import storage.KeyValueStore

class MainActionLambda(
    private val activity: MainActivity,
    private val action: Int,
) : () -> Unit {

    /**
     * The codes work as follows. 0 opens settings and 1 shows the bottom sheet. 2 to 5 record an
     * event and scan, while 6 scans without an event. 7 handles cancel, 8 runs initialisation, and
     * any other code opens the recycler bin.
     */
    fun runAction() {
        val actionType = action
        val activity = activity

        when (actionType) {
            0 -> {
                com.bumptech.glide.c_2.x()
                EventRecorder.record(com.bumptech.glide.d_2.O("", ""))
                val intent = Intent(activity, SettingActivity::class.java)
                if (activity !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                activity.startActivity(intent)
            }
            1 -> {
                val context = activity
                context.bottomSheet().show()
            }
            // Codes 2 through 5 behave identically.
            2, 3, 4, 5 -> {
                com.bumptech.glide.c_2.x()
                EventRecorder.record(com.bumptech.glide.d_2.O("", ""))
                activity.startScan(com.bumptech.glide.d_2.O("", ""))
            }
            6 -> {
                activity.startScan(com.bumptech.glide.d_2.O("", ""))
            }
            7 -> {
                // This is the ask dialog's cancel path: it stores false under a key, then enables
                // the back-press callback.
                KeyValueStore.putBoolean(com.bumptech.glide.d_2.O("", ""), false)
                activity.backPressController.enableCallback()
            }
            8 -> {
                // mainInitCoroutine reads KeyValueStore, so it is launched on Dispatchers.IO in
                // the activity's lifecycleScope, which cancels it when the activity is destroyed.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    mainInitCoroutine(activity)
                }
            }
            else -> {
                // Unmatched codes, for example 9 or -1, fall through to opening the recycler bin.
                TypedHelper().openRecyclerBin(activity, com.bumptech.glide.d_2.O("", ""))
            }
        }
    }

    override fun invoke() {
        runAction()
    }
}
