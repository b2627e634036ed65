@file:JvmName("MenuIcons")

package menu

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/** Tints a toolbar icon in place with [color]. */
fun tintIcon(icon: Drawable, color: Int) {
    DrawableCompat.setTint(icon, color)
}

/** [configuration] with [tipPercent] as its tip percent. */
fun withTipPercent(
    configuration: com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration,
    tipPercent: Int,
): com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration = configuration.copy(tipPercent = tipPercent)
