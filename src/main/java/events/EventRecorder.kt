/*
 * Sends every event name to logcat under the tag event, whichever record method is called.
 */
package events

import android.util.Log

// Events of the screens
object EventRecorder {
    // a click or another step the user takes
    fun record(name: String) = event(name)

    // a screen, dialog or popup shown
    fun recordShown(name: String) = event(name)

    // the file permission granted
    fun recordPermissionGranted(name: String) = event(name)

    private fun event(name: String) {
        Log.d("event", name)
    }
}
