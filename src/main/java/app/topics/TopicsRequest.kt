/*
 * Holds an ads SDK name and a record-observation flag, with equality and hashing over both fields.
 */
package app.topics

class TopicsRequest(
    val adsSdkName: String,
    val shouldRecordObservation: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicsRequest) return false

        return adsSdkName == other.adsSdkName &&
            shouldRecordObservation == other.shouldRecordObservation
    }

    /**
     * Uses the usual 31 multiplier over both fields, so requests that are equal also hash alike.
     */
    override fun hashCode(): Int =
        adsSdkName.hashCode() * 31 + shouldRecordObservation.hashCode()

    override fun toString(): String =
        "GetTopicsRequest: adsSdkName=$adsSdkName, " +
            "shouldRecordObservation=$shouldRecordObservation"
}
