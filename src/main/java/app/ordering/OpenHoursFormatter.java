package app.ordering;

import android.content.Context;
import android.text.TextUtils;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.hours.DayHours;
import com.meldelia.levelup.core.model.hours.HourRange;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Formats the open hours of one day as "9:00 AM – 5:00 PM" ranges (12-hour time in the default
 * locale), joined with a comma, the same way the open hours view lists them. A closed day gives
 * empty text.
 */
public final class OpenHoursFormatter {
    public final Context context;

    public OpenHoursFormatter(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final String format(DayHours dayHours) {
        DateFormat dateFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
        List<String> ranges = new ArrayList<>();
        for (HourRange range : dayHours.getHourRangeList()) {
            ranges.add(context.getString(R.string.levelup_locations_map_opening_hours_format,
                    dateFormat.format(range.getOpensAt().toDate()),
                    dateFormat.format(range.getClosesAt().toDate())));
        }
        return TextUtils.join(",", ranges);
    }
}
