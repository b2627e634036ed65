/*
 * Edit text for entering a money amount whose digits are read as a count of cents. A
 * DollarAmountWatcher is attached when the view is built, and the caret is kept at the end of the
 * text. stripNonNumeric and getDigits remove every match of the decimal-pattern string resource.
 * priceAmount wraps what is left in a MonetaryValue, and the static formatAmount turns it into
 * currency text using the currency-pattern resource.
 */
package com.meldelia.levelup.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import app.view.DollarAmountWatcher
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.MonetaryValue
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern

public class DollarAmountEditText
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatEditText(context, attrs) {

    init {
        // The watcher is added once, here, so later text changes reach it, including the setText
        // call in onTouchEvent.
        addTextChangedListener(DollarAmountWatcher(this))
    }

    private fun getDecimalPattern(): String {
        return resources.getString(R.string.levelup_dollar_amount_edit_text_decimal_format)
    }

    private fun getCurrencyFormatPattern(): String {
        return resources.getString(R.string.levelup_dollar_amount_edit_text_currency_format)
    }

    // Returns the current text with every match of the decimal pattern removed; an empty field
    // gives an empty string.
    fun getDigits(): String {
        return stripNonNumeric(getText().toString())
    }

    /**
     * Returns the current `DollarAmountEditText` value as a `MonetaryValue`.
     *
     * @return the current value as a `MonetaryValue`
     */
    val priceAmount: MonetaryValue
        get() {
            val textValue = getDigits()

            // Empty digits become zero cents instead of being parsed, because parseLong rejects an
            // empty string.
            val textValueAsLong = if (textValue.length > 0) java.lang.Long.parseLong(textValue) else 0L

            return MonetaryValue(textValueAsLong)
        }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)

        val text = getText()

        if (text != null) {
            // Ensure selection is always at the end
            setSelection(text.length)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(motionEvent: MotionEvent?): Boolean {
        val currentText = getText()
        if (motionEvent == null || currentText == null) {
            return super.onTouchEvent(motionEvent)
        }

        // If the text is currently empty, set it to the default formatted amount.
        if (MotionEvent.ACTION_UP == motionEvent.action && currentText.length == 0) {
            setText(R.string.levelup_dollar_amount_edit_text_format)
        }

        setSelection(currentText.length)

        return super.onTouchEvent(motionEvent)
    }

    fun stripNonNumeric(text: String): String {
        // The pattern is compiled from the resource on each call, and replaceAll removes every
        // match, not just the first.
        val pattern = Pattern.compile(getDecimalPattern())
        val matcher = pattern.matcher(text)

        return matcher.replaceAll("")
    }

    companion object {
        /**
         * Formats the digits of [text] as a currency amount, reading them as cents.
         */
        @JvmStatic
        fun formatAmount(
            dollarAmountEditText: DollarAmountEditText,
            text: String,
        ): String {

            val textValue: Double = dollarAmountEditText.stripNonNumeric(text).let { stripped ->
                if (stripped.isNotEmpty()) {
                    stripped.toDouble()
                } else {
                    0.toDouble()
                }
            }

            val formatted =
                if (textValue > 0) {
                    val format = NumberFormat.getCurrencyInstance(Locale.US) as DecimalFormat

                    format.applyPattern(dollarAmountEditText.getCurrencyFormatPattern())

                    // The number is read as cents: if stripping leaves 1234, textValue is 1234.0
                    // and 12.34 is formatted with the resource pattern.
                    format.format(textValue * 0.01)
                } else {
                    dollarAmountEditText.resources
                        .getString(R.string.levelup_dollar_amount_edit_text_format)
                }

            return formatted
        }
    }
}
