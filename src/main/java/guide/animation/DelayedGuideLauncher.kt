package guide.animation

import android.app.Activity
import android.content.Intent
import com.bumptech.glide.d_2
import com.dradera.repair.component.permission.AllFilesAccessGuideActivity
import com.dradera.repair.component.permission.ManageFilePermissionActivity

// 延迟启动全文件访问指导界面
suspend fun launchDelayedGuide(activity: ManageFilePermissionActivity) {
    d_2.Q(100L)
    val intent = Intent(activity, AllFilesAccessGuideActivity::class.java)
    if ((activity as Any) !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    activity.startActivity(intent)
}
