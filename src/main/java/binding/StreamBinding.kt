package binding

import androidx.activity.contextaware.b_2
import streams.StreamSource

class StreamBinding(val helper: b_2, val stream: StreamSource)
