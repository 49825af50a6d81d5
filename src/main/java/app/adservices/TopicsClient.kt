/*
 * Abstract client whose suspending getTopics turns a topics request into its Topics result.
 */
package app.adservices

import app.topics.Topics
import app.topics.TopicsRequest

abstract class TopicsClient {
    abstract suspend fun getTopics(request: TopicsRequest): Topics
}
