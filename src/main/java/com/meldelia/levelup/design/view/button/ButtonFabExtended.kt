/*
 * Wraps an ExtendedFloatingActionButton, inflated from its own layout, in a FrameLayout and
 * restyles it on demand. applyStyle maps a style number to a container color and a tint color,
 * then tints whichever of icon and text it receives.
 */
package com.meldelia.levelup.design.view.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.kurejuicebar.kurejuicebar.android.app.R
import kotlin.NoWhenBranchMatchedException
import text.TextResource

class ButtonFabExtended @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val buttonFab: ExtendedFloatingActionButton

    init {
        // Inflating into this before the lookup is what makes button_fab findable, and the val is
        // assigned only here.
        inflate(context, R.layout.levelup_button_fab_extended, this)
        buttonFab = findViewById(R.id.button_fab)
    }

    /**
     * Style 1 gives a brand-colored button, style 2 a neutral one; 0 means no style.
     */
    fun applyStyle(
        style: Int,
        @DrawableRes iconRes: Int?,
        text: TextResource?,
        description: TextResource?
    ) {
        if (style == 0) throw NullPointerException()
        @ColorRes
        val containerColorRes: Int
        @ColorRes
        val tintColorRes: Int
        // Style 2 gives 1 here, which picks a neutral_100 container with brand_color_1 icon and
        // text; any style other than 1 or 2 throws before the button is touched.
        when (style - 1) {
            0 -> {
                containerColorRes = R.color.brand_color_1
                tintColorRes = R.color.on_primary
            }
            1 -> {
                containerColorRes = R.color.neutral_100
                tintColorRes = R.color.brand_color_1
            }
            else -> throw NoWhenBranchMatchedException()
        }

        // A null description clears any earlier content description rather than keeping it.
        buttonFab.contentDescription = description?.resolve(context)

        buttonFab.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, containerColorRes))

        // A null icon or text leaves what the button already shows, so only the container color is
        // sure to change.
        iconRes?.let {
            buttonFab.setIconResource(it)
            buttonFab.setIconTintResource(tintColorRes)
        }

        text?.let {
            buttonFab.text = it.resolve(context)
            buttonFab.setTextColor(context.getColor(tintColorRes))
        }
    }
}
