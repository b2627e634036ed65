package com.meldelia.levelup.design.image

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.kurejuicebar.kurejuicebar.android.app.R

class FlexImageView : AppCompatImageView {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The indexes read below (0 tint, 1 mode, 2 image) are positions in s_2.j, so they must
        // follow its order.
        val array = context.obtainStyledAttributes(attrs, R.styleable.FlexImageView, 0, 0)

        // Mode and tint are read before the image so the image is tinted with both. A missing or
        // unknown mode falls back to SRC_ATOP, the same as the property default.
        flexTintMode = when (array.getInt(1, 3)) {
            0 -> PorterDuff.Mode.ADD
            1 -> PorterDuff.Mode.MULTIPLY
            2 -> PorterDuff.Mode.SCREEN
            3 -> PorterDuff.Mode.SRC_ATOP
            4 -> PorterDuff.Mode.SRC_IN
            5 -> PorterDuff.Mode.SRC_OVER
            else -> PorterDuff.Mode.SRC_ATOP
        }

        // Without a tint attribute this stores null, so the image is left untinted.
        flexTint = if (array.hasValue(0)) array.getColor(0, 0) else null

        val image = array.getDrawable(2)

        if (image != null) {
            this.setTintedDrawable(drawable = image)
        }

        // The TypedArray must be recycled only after every attribute has been read.
        array.recycle()
    }

    /**
     *  The tint color to apply to the image's drawable.
     */
    var flexTint: Int? = null
        get() = field
        set(value) {
            field = value

            // Re-tints the current drawable so the change shows at once; does nothing while no
            // drawable is set.
            drawable?.let { setTintedDrawable(drawable = it) }
        }

    /**
     *  The blending mode used to apply the tint color to the image's drawable.
     */
    var flexTintMode: PorterDuff.Mode = PorterDuff.Mode.SRC_ATOP
        get() = field
        set(value) {
            field = value

            // Same as flexTint: re-tints the current drawable, if any.
            drawable?.let { setTintedDrawable(drawable = it) }
        }

    /**
     * Tint the given drawable with the defined color.
     */
    fun tintDrawable(drawable: Drawable): Drawable {
        val tint = flexTint
        // With a null tint the drawable is returned untouched.
        val drawableFilter = if (tint != null) {
            val newDrawable = drawable.mutate()
            drawable.setColorFilter(PorterDuffColorFilter(tint.toInt(), flexTintMode))
            newDrawable
        } else {
            null
        }

        return drawableFilter ?: drawable
    }

    /**
     * Applies tint color to the specified resource ID.
     */
    fun setTintedResource(@DrawableRes resId: Int) {
        // Loads with the current theme so themed attributes in the drawable resolve.
        setImageDrawable(this.tintDrawable(resources.getDrawable(resId, context.theme)))
    }

    /**
     * Applies tint color to a specified drawable.
     */
    fun setTintedDrawable(drawable: Drawable) {
        setImageDrawable(tintDrawable(drawable))
    }
}
