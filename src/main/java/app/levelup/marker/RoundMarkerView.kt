/*
 * Inflates a round marker layout and restyles its icon and background from a RoundMarkerItem. The
 * init block binds both child views, so setItem can be called any time after construction; it
 * tints a fresh copy of the icon drawable and then recolors the background shape with a fill color
 * and a stroke.
 */
package app.levelup.marker

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.kurejuicebar.kurejuicebar.android.app.R

class RoundMarkerView(
    context: Context,
) : ConstraintLayout(context, null, 0) {

    @JvmField
    val icon: ImageView
    @JvmField
    val background: View

    init {
        inflate(context, R.layout.levelup_round_marker, this)
        icon = findViewById(R.id.icon)
        background = findViewById(R.id.background)
    }

    private fun setBackground(item: RoundMarkerItem) {
        // mutate() keeps the new color and stroke from spreading to other views that share this
        // drawable's state; the cast throws ClassCastException if the layout background is not a
        // GradientDrawable.
        val backgroundDrawable = background.background.mutate() as GradientDrawable
        val color = context.getColor(item.backgroundStrokeColor)
        // With COMPLEX_UNIT_PX the value comes back unchanged, so the stroke is the dimension's
        // pixel size cut to an int, e.g. 2.7px becomes 2.
        val stroke = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(item.strokeWidth),
            context.resources.displayMetrics
        ).toInt()

        backgroundDrawable.setColor(context.getColor(item.backgroundColor))
        backgroundDrawable.setStroke(stroke, color)
        background.background = backgroundDrawable
    }

    private fun setIcon(item: RoundMarkerItem) {
        val iconDrawable = resources.getDrawable(item.iconRes, context.theme)
        val iconColor = context.getColor(item.iconTint)

        // The tint is set on a mutated drawable, so other users of the same icon resource keep
        // their own colors.
        iconDrawable.mutate()
        iconDrawable.colorFilter = PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP)
        icon.setImageDrawable(iconDrawable)
    }

    fun setItem(item: RoundMarkerItem) {
        setIcon(item)
        setBackground(item)
    }
}
