/*
 * Gives ExitRemindListener another name in this package.
 */
package dialog

typealias DialogListener = app.dialog.ExitRemindListener
