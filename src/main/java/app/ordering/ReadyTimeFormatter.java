/*
 * Formats an order's ready time as a localized sentence for today, tomorrow or a later date,
 * adding a time in the location's time zone when one is given. The first word of the sentence is
 * then recased.
 */
package app.ordering;

import android.content.res.Resources;

import java.util.Arrays;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

import menu.BundleKeys;

public final class ReadyTimeFormatter {
    public static final String formatReadyTimeWithoutLocation(Resources resources, Date date) {
        return formatReadyTime(resources, date, null);
    }

    /**
     * Without a location, timeZone is null: dayDifference gets null, and the time is formatted
     * with the plain pattern in the default zone. With a location, the timezone-aware pattern is
     * used, set to the location's zone.
     */
    public static final String formatReadyTime(Resources resources, Date date, Location location) {
        TimeZone timeZone;
        ArrayList formatArgs = new ArrayList();
        if (location != null) {
            // The zone comes from the location's time zone id; TimeZone.getTimeZone falls back to
            // GMT for an id it does not know.
            timeZone = TimeZone.getTimeZone(location.getTimeZone());
        } else {
            timeZone = null;
        }
        int formatResId = R.string.levelup_order_ahead_review_order_ready_time_today;
        // 0 chooses the today string and 1 the tomorrow string; any other value, including
        // negative ones, chooses the later-date string.
        int dayDifference = BundleKeys.dayDifference(date, timeZone);
        if (dayDifference == 0) {
            formatResId = R.string.levelup_order_ahead_review_order_ready_time_today;
        } else if (dayDifference != 1) {
            formatResId = R.string.levelup_order_ahead_review_order_ready_time_after_tomorrow;
            // Argument order matters: for a later date, the "MMM dd" date goes first and the time
            // second, so the resource must expect them in that order.
            formatArgs.add(new SimpleDateFormat("MMM dd").format(date));
        } else {
            formatResId = R.string.levelup_order_ahead_review_order_ready_time_tomorrow;
        }
        if (timeZone != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(resources.getString(R.string.levelup_ready_time_date_with_timezone_format));
            simpleDateFormat.setTimeZone(timeZone);
            formatArgs.add(simpleDateFormat.format(date));
        } else {
            formatArgs.add(new SimpleDateFormat(resources.getString(R.string.levelup_ready_time_date_format)).format(date));
        }
        Object[] array = formatArgs.toArray(new String[formatArgs.size()]);
        String formatted = resources.getString(formatResId, array);
        // Example: "tODAY at 5:00" becomes "Today at 5:00". After the split the first word holds
        // no spaces, so its first letter is raised and every later uppercase letter in it is
        // lowered. The other words stay as they are.
        if (!formatted.trim().isEmpty()) {
            // Capitalize the first letter of the first word and lower-case the rest of it.
            String[] words = formatted.split(" ");
            char[] firstWord = words[0].toCharArray();
            int length = firstWord.length;
            int index = 0;
            while (index < length) {
                char c = firstWord[index];
                if (Character.isLetter(c) && Character.isLowerCase(c) && (index == 0 || firstWord[index - 1] == ' ')) {
                    firstWord[index] = Character.toUpperCase(c);
                } else if (Character.isLetter(c) && Character.isUpperCase(c) && index > 0 && firstWord[index - 1] != ' ') {
                    firstWord[index] = Character.toLowerCase(c);
                }
                index++;
            }
            words[0] = new String(firstWord);
            return String.join(" ", Arrays.asList(words));
        }
        return formatted;
    }
}
