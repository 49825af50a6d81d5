/*
 * Picks the next screen from a stored boolean flag that defaults to false, then starts it.
 */
package com.dradera.repair.component.launch

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.dradera.repair.component.language.LaunchLanguageActivity
import com.dradera.repair.component.main.MainActivity
import storage.KeyValueStore

// Leaves the launch screen ([type] 0 loading, 1 splash): the language screen on a first run, else the main screen.
class NextAction(private val activity: AppCompatActivity, private val type: Int) : () -> Unit {
    override fun invoke() {
        val next = if (KeyValueStore.getBoolean(com.bumptech.glide.d_2.O("", ""), false)) {
            MainActivity::class.java
        } else {
            LaunchLanguageActivity::class.java
        }
        // Registered before startActivity, so the observer is in place when this activity stops.
        activity.lifecycle.addObserver(ActivityStopObserver(activity, type))
        activity.startActivity(Intent(activity, next))
    }
}
