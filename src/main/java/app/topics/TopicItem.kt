/*
 * Value type for one topic id and its taxonomy and model versions. Equality compares all three.
 */
package app.topics

data class TopicItem(
    val taxonomyVersion: Long,
    val modelVersion: Long,
    val topicId: Int
)
