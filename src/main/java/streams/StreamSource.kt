/*
 * Marker interface with no members.
 */
package streams

interface StreamSource
