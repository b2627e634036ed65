@file:JvmName("MenuIcons")

package menu

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/** Tints a toolbar icon in place with [color]. */
fun tintIcon(icon: Drawable, color: Int) {
    DrawableCompat.setTint(icon, color)
}
