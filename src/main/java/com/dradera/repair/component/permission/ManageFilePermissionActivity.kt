/*
 * Asks for all files access and finishes with RESULT_OK and the granted extra once the permission
 * is really held. The allow button starts the request through BranchLambda, and PermissionRequest
 * brings the result back to onPermissionResult. A relaunch or new intent carrying the granted
 * extra only re-checks the grant. While access is still missing the screen stays open.
 */
package com.dradera.repair.component.permission

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import app.lambdas.BranchLambda
import com.dradera.repair.R
import permission.PermissionStateChecker
import ui.insets.SystemBarsPaddingListener

// asks for all files access; returns RESULT_OK once it is granted
class ManageFilePermissionActivity : AppCompatActivity() {
    /**
     * Created with the activity, so its result launcher is registered before the activity starts,
     * as the result API requires.
     */
    val permissionRequest = PermissionRequest(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When relaunched with the granted extra, no UI is built; only the grant is checked.
        if (intent.getBooleanExtra(EXTRA_PERMISSION_GRANTED, false)) {
            onPermissionResult()
            return
        }
        enableEdgeToEdge()
        val view = layoutInflater.inflate(R.layout.activity_manage_file_permission, null, false)
        setContentView(view)
        ViewCompat.setOnApplyWindowInsetsListener(view, SystemBarsPaddingListener(9, this))
        view.findViewById<View>(R.id.allow)!!.setOnClickListener { BranchLambda(13, this).invoke() }
        view.findViewById<View>(R.id.close)!!.setOnClickListener { finish() }
    }

    /**
     * Handles the extra when a running instance is brought back instead of recreated.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getBooleanExtra(EXTRA_PERMISSION_GRANTED, false)) {
            onPermissionResult()
        }
    }

    fun onPermissionResult() {
        // Checks the real permission state, not the extra, so a stale extra cannot report a grant.
        if (PermissionStateChecker.isGranted()) {
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_PERMISSION_GRANTED, true))
            finish()
        }
    }

    companion object {
        const val EXTRA_PERMISSION_GRANTED = "permission_granted"
    }
}
