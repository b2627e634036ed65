package com.meldelia.levelup.ui.screen.selberen.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.kurejuicebar.kurejuicebar.android.app.R
import views.ViewUtils

/**
 * A custom view that shows a week's worth of open hours.
 */
class OpenHoursDialogView : RelativeLayout {
    /**
     * The container holding all our day views.
     */
    @JvmField
    val dayContainer: LinearLayout

    /**
     * Text displayed when there is no valid layout-based open hours available.
     */
    @JvmField
    val textBasedHours: TextView

    /**
     * The day views, one per day of the week.
     */
    @JvmField
    val dayViews = ArrayList<View>()

    /**
     * The color applied to the current day's text.
     */
    @JvmField
    var currentDayColor = Color.WHITE

    /**
     * This is the only constructor, so the view can only be created with attributes, as when
     * inflating from XML.
     */
    constructor(context: Context, attrs: AttributeSet) :
            super(context, attrs) {
        View.inflate(context, R.layout.levelup_view_open_hours_dialog, this)

        dayContainer = ViewUtils.findRequiredView<LinearLayout>(this,
                R.id.levelup_view_open_hours_day_container)
        textBasedHours = ViewUtils.findRequiredView<TextView>(this,
                R.id.levelup_view_open_hours_text_based_hours)

        // Exactly seven rows are added. They are inflated without being attached, then added in
        // order, so a row's index in dayViews matches its position in the container.
        repeat(7) {
            val root = LayoutInflater.from(getContext())
                    .inflate(R.layout.levelup_view_open_hours_date, dayContainer, false)
            dayViews.add(root)
            dayContainer.addView(root)
        }
    }

    /**
     * Colorize the text with the specified color.
     *
     * @param text Text to colorize.
     * @return The specified text with color applied.
     */
    fun colorText(text: String): CharSequence {
        // The span covers the whole string.
        val spannable = SpannableString(text)
        // The color is read at call time, so setCurrentDayColor must be called first for it to
        // apply.
        spannable.setSpan(ForegroundColorSpan(
                currentDayColor),
                0,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Set the plain text representing our hours (such as "Open 24/7")
     *
     * @param hours The hours text.
     */
    fun setHours(hours: String) {
        // This switches to text mode by hiding the day rows. Nothing in this view shows them
        // again.
        dayContainer.visibility = View.GONE
        textBasedHours.visibility = View.VISIBLE
        textBasedHours.text = hours
    }

    /**
     * Sets the current day color.
     *
     * @param color The color to use.
     */
    fun setCurrentDayColor(@ColorInt color: Int) {
        // Text that colorText has already returned keeps its old color.
        this.currentDayColor = color
    }
}
