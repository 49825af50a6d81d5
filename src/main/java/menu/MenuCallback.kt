/*
 * Forwards MenuBuilder.Callback events to two renamed methods, so implementers write
 * onMenuItemClick and onMenuChanged instead.
 */
package menu

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

interface MenuCallback : MenuBuilder.Callback {
    fun onMenuItemClick(item: MenuBuilder, menuItem: MenuItem): Boolean

    fun onMenuChanged(item: MenuBuilder)

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean = onMenuItemClick(menu, item)

    override fun onMenuModeChange(menu: MenuBuilder) = onMenuChanged(menu)
}
