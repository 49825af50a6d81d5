/*
 * Gives CreationExtras a shorter name in this package.
 */
package extras

typealias Extras = viewmodel.CreationExtras
