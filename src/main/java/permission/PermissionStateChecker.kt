/*
 * Reports whether file access is granted: API level 30 and up checks all-files access, while lower
 * levels need both the read and the write storage permissions.
 */
package permission

import android.Manifest
import android.os.Build
import android.os.Environment
import com.blankj.utilcode.util.PermissionUtils

object PermissionStateChecker {
    // all files access from Android 11 on, the storage permissions before it
    fun isGranted(): Boolean =
        if (Build.VERSION.SDK_INT >= 30) {
            Environment.isExternalStorageManager()
        } else {
            PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
}
