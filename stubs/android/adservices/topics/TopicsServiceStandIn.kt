// Stand-in for the AdServices topics service (absent on the host): answers each request with the result it was given.
package android.adservices.topics

import android.adservices.common.CallerMetadata

class TopicsServiceStandIn(private val result: GetTopicsResult) : ITopicsService.Stub() {
    override fun getTopics(param: GetTopicsParam, metadata: CallerMetadata, callback: IGetTopicsCallback) =
        callback.onResult(result)
}
