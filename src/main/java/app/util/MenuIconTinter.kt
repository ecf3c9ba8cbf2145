/*
 * Tints one menu item's icon with a color resolved through the activity, then puts the tinted,
 * wrapped drawable back on the item.
 */
package app.util

import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.DrawableCompat
import com.app.speedwallet.extension.getContextCompatColor

class MenuIconTinter {
    fun tintMenuIcon(
        activity: AppCompatActivity,
        menu: Menu?,
        menuId: Int,
        tintColor: Int
    ) {

        val icon = menu?.findItem(
            menuId
        )?.icon ?: return // an item shown by its title has no icon to tint
        val wrappedIcon = DrawableCompat.wrap(
            icon
        )
        DrawableCompat.setTint(
            wrappedIcon,
            activity.getContextCompatColor(
                tintColor
            )
        )
        // The wrapped drawable can be a different object from the original icon, so it is set back
        // on the item.
        menu?.findItem(menuId)?.icon = wrappedIcon
    }
}
