package callback

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

interface ReceiveContentListener : ActivityResultCallback<ActivityResult>
