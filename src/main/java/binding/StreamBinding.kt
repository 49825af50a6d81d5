/*
 * Pairs a context-aware helper with a stream source as one value.
 */
package binding

import androidx.activity.contextaware.ContextAwareHelper
import streams.StreamSource

class StreamBinding(val helper: ContextAwareHelper, val stream: StreamSource)
