/*
 * Marker interface with no members.
 */
package app.util2

interface Owner
