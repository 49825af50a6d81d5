package tasks

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback

object BackPressRegistrar {
    fun register(dispatcher: OnBackPressedDispatcher, onBackPressed: (OnBackPressedCallback) -> Unit): OnBackPressedCallback =
        dispatcher.addCallback { onBackPressed(this) }
}
