/*
 * convert reads the six Timescope fields, each through its own parser. Each parser gets the
 * matching bound of a fresh default AvailableRange as its fallback. convert then builds the date
 * range, day range and hour range from the results. Dates are read as yyyy-MM-dd in timeZone, and
 * an end date is moved to the last millisecond of its day.
 */
package app.hours;

import com.meldelia.levelup.core.model.factory.hours.TimeOfDayParser;
import com.meldelia.levelup.core.model.hours.Day;
import com.meldelia.levelup.core.model.hours.HourRange;
import com.meldelia.levelup.core.model.hours.TimeOfDay;
import com.meldelia.levelup.core.model.ixletra.Timescope;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a menu {@link Timescope} into an {@link AvailableRange}, reading its dates in the store's
 * time zone. A missing or unreadable bound keeps the matching bound of the unlimited default range.
 */
public final class AvailableRangeFactory {
   /**
    * This is the zone in which a date string is read and in which the end of a day is computed.
    */
   public final TimeZone timeZone;

   public AvailableRangeFactory(TimeZone timeZone) {
      Intrinsics.checkNotNullParameter(timeZone, "timeZone");
      this.timeZone = timeZone;
   }

   public AvailableRange convert(Timescope timescope) {
      Intrinsics.checkNotNullParameter(timescope, "timescope");
      AvailableRange defaults = new AvailableRange();
      Date startDate = parseDate(timescope.getStartDate(), false, defaults.dateRange.start);
      // The end date is inclusive, so it stands for the last moment of that day.
      Date endDate = parseDate(timescope.getEndDate(), true, defaults.dateRange.end);
      Day startDay = parseDay(timescope.getStartDay(), defaults.dayRange.start);
      Day endDay = parseDay(timescope.getEndDay(), defaults.dayRange.end);
      TimeOfDay opensAt = parseTime(timescope.getStartTime(), defaults.timeRange.getOpensAt());
      TimeOfDay closesAt = parseTime(timescope.getEndTime(), defaults.timeRange.getClosesAt());
      return new AvailableRange(new Range<>(startDate, endDate), new Range<>(startDay, endDay), new HourRange(opensAt, closesAt, false));
   }

   private Date parseDate(String value, boolean endOfDay, Date fallback) {
      if (value == null || value.length() == 0) {
         return fallback;
      }
      // A new format on each call keeps no parse state shared between callers.
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
      format.setTimeZone(timeZone);
      try {
         Date date = format.parse(value);
         if (!endOfDay) {
            return date;
         }
         // Example: an end date parses to midnight at the start of that day in timeZone. Adding
         // one calendar day gives the next midnight, and subtracting 1 ms gives 23:59:59.999, even
         // on a 23- or 25-hour day.
         Calendar calendar = Calendar.getInstance(timeZone);
         calendar.setTime(date);
         calendar.add(Calendar.DAY_OF_MONTH, 1);
         return new Date(calendar.getTimeInMillis() - 1L);
      } catch (ParseException e) {
         return fallback;
      }
   }

   private static Day parseDay(String value, Day fallback) {
      // A null value, or a null from fromKey, falls back.
      Day day = value != null ? Day.Companion.fromKey(value) : null;
      return day != null ? day : fallback;
   }

   private static TimeOfDay parseTime(String value, TimeOfDay fallback) {
      if (value == null || value.length() == 0) {
         return fallback;
      }
      try {
         // Only IllegalArgumentException from the parser is caught; any other exception
         // propagates.
         return new TimeOfDayParser().parse(value);
      } catch (IllegalArgumentException e) {
         return fallback;
      }
   }
}
