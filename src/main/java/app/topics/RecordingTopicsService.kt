package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager

import com.appsflyer.internal.i_2

class RecordingTopicsService(
    topicsManager: TopicsManager,
) : TopicsService(topicsManager) {

    override fun createRequest(request: TopicsRequest): GetTopicsRequest =
        i_2.d()
            .setAdsSdkName(request.adsSdkName)
            .setShouldRecordObservation(request.shouldRecordObservation)
            .build()

}
