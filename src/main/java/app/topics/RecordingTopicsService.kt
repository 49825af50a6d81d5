/*
 * Builds Topics requests that also pass the caller's shouldRecordObservation flag, which the base
 * service drops. Fetching and response mapping are inherited unchanged.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager

class RecordingTopicsService(
    topicsManager: TopicsManager,
) : TopicsService(topicsManager) {

    override fun createRequest(request: TopicsRequest): GetTopicsRequest =
        GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .setShouldRecordObservation(request.shouldRecordObservation)
            .build()

}
