package dispatch

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback

object DispatchCallbacks {
    fun add(dispatcher: OnBackPressedDispatcher, onBack: (OnBackPressedCallback) -> Unit): OnBackPressedCallback =
        dispatcher.addCallback(onBackPressed = onBack)
}
