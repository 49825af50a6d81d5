package result

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

typealias IntentSenderLauncher = ActivityResultLauncher<IntentSenderRequest>
