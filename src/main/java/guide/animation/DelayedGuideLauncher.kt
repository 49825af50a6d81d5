package guide.animation

import android.app.Activity
import android.content.Intent
import com.dradera.repair.component.permission.AllFilesAccessGuideActivity
import com.dradera.repair.component.permission.ManageFilePermissionActivity
import kotlinx.coroutines.delay

// 延迟启动全文件访问指导界面
suspend fun launchDelayedGuide(activity: ManageFilePermissionActivity) {
    delay(100L)
    val intent = Intent(activity, AllFilesAccessGuideActivity::class.java)
    if ((activity as Any) !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    activity.startActivity(intent)
}
