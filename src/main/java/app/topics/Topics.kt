/*
 * Holds topic items with order-insensitive equality. Because equality compares sizes and then
 * sets, [a, a, b] equals [a, b, b].
 */
package app.topics

import java.util.HashSet
import java.util.Objects

class Topics(val topics: List<TopicItem>) {

    // Same size and same elements, regardless of order.
    override fun equals(other: Any?): Boolean =
        if (this === other) true
        else other is Topics &&
                topics.size == other.topics.size &&
                HashSet(topics) == HashSet(other.topics)

    /**
     * Hashes the element set, so lists that are equal in any order also hash alike.
     */
    override fun hashCode(): Int = Objects.hash(HashSet(topics))

    override fun toString(): String = "Topics=$topics"
}
