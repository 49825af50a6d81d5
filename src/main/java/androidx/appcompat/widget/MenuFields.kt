/*
 * Read-only extension properties that return the listener, menu callback and MenuHostHelper fields
 * of ActionMenuView and Toolbar directly, from inside their own package.
 */
package androidx.appcompat.widget

import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.MenuHostHelper

val ActionMenuView.menuItemClickListener: ActionMenuView.OnMenuItemClickListener?
    get() = mOnMenuItemClickListener

val ActionMenuView.menuBuilderCallback: MenuBuilder.Callback?
    get() = mMenuBuilderCallback

val Toolbar.menuHostHelper: MenuHostHelper
    get() = mMenuHostHelper
