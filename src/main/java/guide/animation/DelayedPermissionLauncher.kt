package guide.animation

import android.content.Intent
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.dradera.repair.component.permission.ManageFilePermissionActivity
import events.EventRecorder
import kotlinx.coroutines.delay
import permission.PermissionStateChecker

// 轮询等待权限状态满足后，重新启动管理文件权限界面
suspend fun launchDelayedPermission(activity: ManageFilePermissionActivity) {
    while (!PermissionStateChecker.isGranted()) {
        delay(160L)
    }
    c_2.x()
    EventRecorder.recordPermissionGranted(d_2.O("", ""))
    val intent = Intent(activity, ManageFilePermissionActivity::class.java)
    intent.putExtra(ManageFilePermissionActivity.EXTRA_PERMISSION_GRANTED, true)
    activity.startActivity(intent)
}
