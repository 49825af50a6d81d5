/*
 * Reacts to the owning activity stopping, branching on type. Type 0 finishes a LoadingActivity and
 * type 1 finishes a SplashActivity, each after removing this observer. Any other type replaces
 * this observer with a MainLifecycleObserver.
 */
package com.dradera.repair.component.launch

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dradera.repair.component.main.MainActivity
import com.dradera.repair.component.main.MainLifecycleObserver

class ActivityStopObserver(
    private val activity: AppCompatActivity, private val type: Int
) : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
        when (type) {
            0 -> {
                // The cast throws if type 0 is paired with any other activity class. Removing the
                // observer first keeps it from firing again.
                with(activity as LoadingActivity) {
                    lifecycle.removeObserver(this@ActivityStopObserver)
                    finish()
                }
            }

            1 -> {
                with(activity as SplashActivity) {
                    lifecycle.removeObserver(this@ActivityStopObserver)
                    finish()
                }
            }

            else -> {
                with(owner.lifecycle) {
                    removeObserver(this@ActivityStopObserver)
                    // The activity must be a MainActivity here; the new observer goes on the
                    // owner's lifecycle.
                    addObserver(MainLifecycleObserver(activity as MainActivity))
                }
            }
        }
    }
}
