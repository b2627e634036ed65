package menus

import android.app.Activity
import android.graphics.Color
import android.view.Menu
import androidx.core.graphics.drawable.DrawableCompat
import com.kurejuicebar.kurejuicebar.android.app.R

/**
 * Tints every icon of the options menu with the theme's toolbar icon tint (white when the
 * attribute is unset); items without an icon are left unchanged.
 */
fun updateOptionsMenu(activity: Activity, menu: Menu) {
    for (i in 0 until menu.size()) {
        val item = menu.getItem(i)
        val icon = item.icon ?: continue
        val styledAttributes = activity.obtainStyledAttributes(null, intArrayOf(R.attr.legacyToolbarIconTint), 0, 0)
        val tinted = DrawableCompat.wrap(icon).mutate()
        DrawableCompat.setTint(tinted, styledAttributes.getColor(0, Color.WHITE))
        item.icon = tinted
        styledAttributes.recycle()
    }
}
