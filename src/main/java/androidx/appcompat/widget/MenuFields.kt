package androidx.appcompat.widget

import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.MenuHostHelper

val ActionMenuView.K: ActionMenuView.OnMenuItemClickListener?
    get() = mOnMenuItemClickListener

val ActionMenuView.F: MenuBuilder.Callback?
    get() = mMenuBuilderCallback

val Toolbar.Q: MenuHostHelper
    get() = mMenuHostHelper
