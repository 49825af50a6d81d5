/*
 * Opens the system page for all files access, starts the guide helpers over it, and re-checks the
 * grant when the page returns.
 */
package com.dradera.repair.component.permission

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import guide.animation.launchDelayedGuide
import guide.animation.launchDelayedPermission
import kotlinx.coroutines.launch

// opens the system page that grants all files access, with the guide over it, and waits for the grant
class PermissionRequest(private val activity: ManageFilePermissionActivity) {
    /**
     * The result is ignored; any return from settings makes the activity check the real permission
     * state.
     */
    private val launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        activity.onPermissionResult()
    }

    fun launch() {
        val uri = Uri.fromParts("package", activity.packageName, null)
        // API 30 and up has an all-files-access page for the package; older versions open the app
        // details page.
        val action = if (Build.VERSION.SDK_INT >= 30) {
            Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
        } else {
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        }
        launcher.launch(Intent(action, uri))
        // Started after the settings launch in lifecycleScope, so both end with the activity.
        activity.lifecycleScope.launch { launchDelayedGuide(activity) }
        activity.lifecycleScope.launch { launchDelayedPermission(activity) }
    }
}
