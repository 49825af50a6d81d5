/*
 * Another name for ContentInfoSource; both names refer to one type.
 */
package content.receive

typealias QueryHolder = ContentInfoSource
