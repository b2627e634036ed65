/*
 * Inflates a layout holding two buttons and a shadow view, then reads the ButtonOverlay styleable
 * once in init to set each button's text and the visibility of all three. Nothing is re-read
 * later, so changes after construction go through the public button fields.
 */
package com.meldelia.levelup.design.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import com.kurejuicebar.kurejuicebar.android.app.R

/**
 * A primary and a secondary button with an optional shadow, configured from XML attributes.
 */
internal class ButtonOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val primaryButton: AppCompatButton
    val secondaryButton: AppCompatButton

    init {
        inflate(context, R.layout.levelup_view_button_overlay, this)

        primaryButton = findViewById(R.id.primaryButton)
        secondaryButton = findViewById(R.id.secondaryButton)
        val shadow: View = findViewById(R.id.shadow)

        // The TypedArray is recycled right after apply returns; with null attrs every lookup falls
        // back to its default, and a missing text gives null.
        context.obtainStyledAttributes(attrs, R.styleable.ButtonOverlay).apply {
            primaryButton.apply {
                text = getText(R.styleable.ButtonOverlay_buttonPrimaryText)
                // A missing visibility attribute leaves each button, and the shadow, visible.
                isVisible = getBoolean(
                    R.styleable.ButtonOverlay_buttonPrimaryVisible,
                    true
                )
            }

            secondaryButton.apply {
                text = getText(R.styleable.ButtonOverlay_buttonSecondaryText)
                isVisible = getBoolean(
                    R.styleable.ButtonOverlay_buttonSecondaryVisible,
                    true
                )
            }

            shadow.isVisible = getBoolean(R.styleable.ButtonOverlay_shadowVisible, true)
        }.recycle()
    }
}
