/*
 * Gives MutableCreationExtras a shorter name in this package.
 */
package extras

typealias MutableExtras = viewmodel.MutableCreationExtras
