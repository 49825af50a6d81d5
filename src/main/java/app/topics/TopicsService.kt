/*
 * Fetches topics from the platform TopicsManager as a suspend call. createRequest builds the
 * platform request, and subclasses may override it to set more fields. getTopics bridges the
 * callback API into the coroutine and copies each returned topic into a TopicItem.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager

import app.adservices.TopicsClient
import app.executor.CallbackExecutor
import app.outcome.ContinuationReceiver

import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsService(
    val manager: TopicsManager,
) : TopicsClient() {

    /**
     * The base request sets only the SDK name, so request.shouldRecordObservation has no effect
     * unless a subclass adds it.
     */
    open fun createRequest(request: TopicsRequest): GetTopicsRequest =
        GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .build()

    override suspend fun getTopics(request: TopicsRequest): Topics {
        val topicsRequest = createRequest(request)
        // Suspends until ContinuationReceiver resumes the continuation with the platform response,
        // with callbacks delivered through CallbackExecutor(8).
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            manager.getTopics(
                topicsRequest,
                CallbackExecutor(8),
                ContinuationReceiver(continuation),
            )
        }
        // Each platform topic becomes one TopicItem carrying its taxonomy version, model version
        // and id, in response order.
        val topics = response.topics.map { topic ->
            TopicItem(
                taxonomyVersion = topic.taxonomyVersion,
                modelVersion = topic.modelVersion,
                topicId = topic.topicId
            )
        }

        return Topics(topics)
    }
}
