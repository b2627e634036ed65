package com.meldelia.levelup.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import app.ordering.KeyboardUtils
import com.kurejuicebar.kurejuicebar.android.app.R

/**
 * An [AppCompatEditText] that has a clear button. Respects compound drawables
 * set via XML.
 */
@SuppressLint("AppCompatCustomView")
public class ClearableEditText
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet,
) : AppCompatEditText(context, attrs) {

    /**
     * The compound drawable used as the clear button.
     */
    private val clearDrawable: Drawable

    init {
        val drawable: Drawable? =
            androidx.appcompat.content.res.AppCompatResources.getDrawable(getContext(), R.drawable.levelup_clear)

        // The clear drawable resource is required; construction fails without it.
        if (drawable == null) {
            throw IllegalStateException("Missing R.drawable.levelup_clear")
        }

        clearDrawable = drawable

        updateClearButton()
    }

    /**
     * Update the clear button visibility.
     */
    fun updateClearButton() {
        // The button shows only while the field has focus and holds text.
        if (hasFocus() && !getText().toString().isEmpty()) {
            // Draw the clear button, keeping the other compound drawables.
            val drawables = getCompoundDrawables()
            // Compound drawables are ordered left, top, right, bottom; only the right slot is
            // replaced.
            setCompoundDrawablesWithIntrinsicBounds(
                drawables[0],
                drawables[1],
                clearDrawable,
                drawables[3])

            // Tag the view as showing the clear button.
            setTag("clearButton")
        } else {
            // Remove the clear button.
            val drawables = getCompoundDrawables()
            setCompoundDrawablesWithIntrinsicBounds(
                drawables[0],
                drawables[1],
                null,
                drawables[3])

            // Remove the tag.
            setTag(null)
        }
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        updateClearButton()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        updateClearButton()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // The right slot is non-null only while updateClearButton shows the clear button.
            val drawable = getCompoundDrawables()[2]

            if (drawable != null) {
                // 10dp of extra touch area on each side of the button.
                val padding =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10.0f,
                        getContext().resources.displayMetrics,
                    )

                // Example: width 400px, right padding 20px, button 40px, 10dp = 20px gives left
                // 320 and right 400; the hit area spans the full height.
                val drawableLeft: Float =
                    (
                        getWidth() -
                            getPaddingRight() -
                            clearDrawable.bounds.width() -
                            padding
                    )

                val drawableRight = (drawableLeft + clearDrawable.bounds.width() + padding * 2)

                if (RectF(drawableLeft, 0f, drawableRight, getHeight().toFloat()).contains(
                        event.x,
                        event.y,
                    )
                ) {
                    // Clear the content.
                    setText(null)

                    // Clear the focus.
                    clearFocus()

                    // Hide the keyboard.
                    KeyboardUtils.hideKeyboard(this)

                    // Disable the cursor so it isn't visible.
                    setCursorVisible(false)

                    // A tap on the button skips super.onTouchEvent for this event.
                    return true
                }
            }
        }

        // Re-enable the cursor in case it was disabled earlier.
        setCursorVisible(true)

        return super.onTouchEvent(event)
    }
}
