/*
 * Marker interface with no members.
 */
package support

interface Host
