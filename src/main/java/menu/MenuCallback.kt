package menu

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

typealias MenuModel = MenuBuilder

interface MenuCallback : MenuBuilder.Callback {
    fun onMenuItemClick(item: MenuModel, menuItem: MenuItem): Boolean

    fun onMenuChanged(item: MenuModel)

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean = onMenuItemClick(menu, item)

    override fun onMenuModeChange(menu: MenuBuilder) = onMenuChanged(menu)
}
