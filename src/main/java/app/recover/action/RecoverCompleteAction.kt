/*
 * Runs one navigation step for the recover-complete screen, chosen by step. Step 0 goes back, 1
 * opens MainActivity, and 4 opens it with an action plus an extra carried over from the current
 * intent. Steps 2, 3 and 5 record an event first, then go back (3) or hand a new step 1 or step 4
 * action to ActivityCallbacks.dispatch. Any other value finishes the activity.
 */
package app.recover.action

import android.app.Activity
import android.content.Intent
import events.EventRecorder
import util.ActivityCallbacks
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.dradera.repair.component.main.MainActivity
import com.dradera.repair.component.recover_complete.RecoverCompleteActivity

class RecoverCompleteAction(
    val activity: RecoverCompleteActivity,
    val step: Int
) : () -> Unit {

    /**
     * Implementing () -> Unit lets an instance be passed wherever a plain callback is expected.
     */
    override fun invoke() = execute()

    fun execute() {
        if (step == 0) {
            activity.onBackPressedDispatcher.onBackPressed()

        } else if (step == 1) {
            val intent = Intent(activity, MainActivity::class.java)
            if (activity !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)

        } else if (step == 2) {
            c_2.x()
            EventRecorder.record(d_2.O("", ""))
            // Chains to step 1, so this branch ends by opening MainActivity through the
            // dispatcher.
            ActivityCallbacks.dispatch(activity, RecoverCompleteAction(activity, 1))

        } else if (step == 3) {
            c_2.x()
            EventRecorder.record(d_2.O("", ""))
            activity.onBackPressedDispatcher.onBackPressed()

        } else if (step == 4) {
            val intent = Intent(activity, MainActivity::class.java)
            if (activity !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            intent.action = d_2.O("", "")
            intent.putExtra(
                d_2.O("", ""),
                activity.intent.getStringExtra(d_2.O("", ""))!!
            )
            activity.startActivity(intent)
        } else if (step == 5) {
            c_2.x()
            EventRecorder.record(d_2.O("", ""))
            // Chains to step 4, which copies the extra above, so the same intent requirement
            // applies here.
            ActivityCallbacks.dispatch(activity, RecoverCompleteAction(activity, 4))
        } else {
            activity.finish()
        }
    }
}
