/*
 * An InputFieldView that hands its superclass the first input field layout; InputField2 differs
 * only in its layout resource.
 */
package com.meldelia.levelup.design.view.inputfield

import android.content.Context
import android.util.AttributeSet
import ui.inputfield.InputFieldView
import com.kurejuicebar.kurejuicebar.android.app.R

class InputField1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : InputFieldView(
    context,
    attrs,
    0,
    R.layout.levelup_view_input_field_1
)
