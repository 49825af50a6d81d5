package guide.animation

import android.view.View
import com.dradera.repair.component.permission.AllFilesAccessGuideActivity

class FinishClickListener(
    private val activity: AllFilesAccessGuideActivity,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            1 -> {
                activity.finish()
            }

            else -> {
                activity.finish()
            }
        }
    }
}
