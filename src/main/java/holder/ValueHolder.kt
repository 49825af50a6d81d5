/*
 * Marker interface with no members.
 */
package holder

interface ValueHolder
