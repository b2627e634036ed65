/*
 * Displays a location's hours either as one free-form string through setHours or as one row per
 * weekday through setOpenHours. The constructor inflates the layout into this view and keeps the
 * day container and the hours text. Each method makes its own view visible before filling it.
 */
package com.meldelia.levelup.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.hours.DayHours;
import com.meldelia.levelup.core.model.hours.HourRange;
import com.meldelia.levelup.core.model.hours.OpenHours;
import androidx.core.view.ViewCompat;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Open hours view
 */
public class OpenHoursView extends RelativeLayout {

    public LinearLayout dayContainer;
    public TextView hoursText;

    public OpenHoursView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.levelup_view_open_hours, this);

        dayContainer =
                (LinearLayout) ViewCompat.requireViewById(this, R.id.levelup_view_open_hours_day_container);
        // requireViewById throws if either id is missing from the inflated layout, so both fields
        // are non-null afterwards.
        hoursText = (TextView) ViewCompat.requireViewById(this, R.id.levelup_view_hours);
    }

    public void setHours(final String hours) {
        hoursText.setVisibility(View.VISIBLE);
        hoursText.setText(hours);
    }

    public void setOpenHours(final OpenHours openHours) {
        dayContainer.setVisibility(View.VISIBLE);
        final List<DayHours> weekHours = openHours.getHoursForWeek();

        // 12-hour time with an AM/PM marker in the device locale, for example 9:00 AM.
        final DateFormat dateFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());

        // add a row for each day of the week to the dayContainer
        for (int i = 0; i < 7; i++) {
            // Exactly seven rows are added, so the list must hold at least seven entries or get
            // throws IndexOutOfBoundsException. Rows are appended after whatever the container
            // already holds.
            final DayHours day = weekHours.get(i);
            ArrayList<String> openHoursList = new ArrayList<>();

            // Inflated without attaching, so dayContainer's layout params apply; the row is
            // attached by addView below.
            View v =
                    LayoutInflater.from(getContext()).inflate(R.layout.levelup_view_open_hours_date, dayContainer, false);
            TextView label = (TextView) ViewCompat.requireViewById(v, R.id.levelup_view_openhours_label);
            label.setText(day.getDay().toString());

            for (HourRange h : day.getHourRangeList()) {
                String openClosePeriodFormat =
                        getResources().getString(R.string.levelup_locations_map_opening_hours_format,
                                dateFormat.format(h.getOpensAt().toDate()),
                                dateFormat.format(h.getClosesAt().toDate()));
                openHoursList.add(openClosePeriodFormat);
            }
            // A day with no ranges gets empty period text, and several ranges are joined with a
            // comma and no space.
            String listString = TextUtils.join(",", openHoursList);
            TextView period = (TextView) ViewCompat.requireViewById(v, R.id.levelup_view_openhours_period);
            period.setText(listString);
            dayContainer.addView(v);
        }
    }

}
