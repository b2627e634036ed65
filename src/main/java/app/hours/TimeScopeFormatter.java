/*
 * Turns the parts of an AvailableRange into display text, all in the time zone whose ID is given
 * at construction. Dates become month/day/year, weekdays their locale name, and times either a
 * fixed label or clock text. The constructor copies the three ranges out of the AvailableRange and
 * works out whether it has a real start date. TimeScopeMessage and its four subclasses are value
 * holders that pair day, time and date texts in the combinations a message can use.
 */
package app.hours;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.hours.Day;
import com.meldelia.levelup.core.model.hours.HourRange;
import com.meldelia.levelup.core.model.hours.TimeOfDay;

import kotlin.collections.ArraysKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import text.TextResource;

import text.TextStyle;

public final class TimeScopeFormatter {

   /**
    * The 23:59 time that formatTime shows with its midnight label instead of as clock text.
    */
   public static final TimeOfDay MIDNIGHT = new TimeOfDay(23, 59, 0, false, false);

   /**
    * Time zone ID used by every formatter and calendar here. TimeZone.getTimeZone falls back to
    * GMT for an ID it does not recognize.
    */
   public final String timeZone;

   public final Range<Date> dateRange;

   public final Range<Day> dayRange;

   public final HourRange timeRange;

   public final boolean hasStartDate;

   /**
    * The AvailableRange must be non-null. The zone string is stored unchecked and only read when
    * formatting.
    */
   public TimeScopeFormatter(AvailableRange availableRange, String str) {

      this.timeZone = str;
      this.dayRange = availableRange.dayRange;
      this.timeRange = availableRange.timeRange;
      this.dateRange = availableRange.dateRange;
      // A start after the epoch means the range is limited to specific dates.
      boolean z = false;
      // The test is strictly greater than 0, so the default start of 0, or any start before the
      // epoch, leaves hasStartDate false.
      if (availableRange.dateRange.start.getTime() > 0) {
         z = true;
      }
      this.hasStartDate = z;
   }

   public final String formatDate(Date date) {
      // The output is digits only. The zone set below decides which calendar day an instant falls
      // on, so the same Date can print as different days in different zones.
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
      simpleDateFormat.setTimeZone(TimeZone.getTimeZone(this.timeZone));
      String format = simpleDateFormat.format(date);
      Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(DATE_FO\u2026d)\n        }.format(date)");
      return format;
   }

   public final TextResource formatTime(TimeOfDay timeOfDay) {
      // Named times are checked first, in the order close, noon, open, then 23:59, and each
      // returns a string-resource text. Only other times reach the clock formatting below, and if
      // two named times are equal, the earlier check wins.
      if (Intrinsics.areEqual(timeOfDay, TimeOfDay.Companion.close())) {
         return new TextResource(null, null, Integer.valueOf(R.string.levelup_timescope_message_close), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
      }
      if (Intrinsics.areEqual(timeOfDay, TimeOfDay.Companion.noon())) {
         return new TextResource(null, null, Integer.valueOf(R.string.levelup_timescope_message_noon), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
      }
      if (Intrinsics.areEqual(timeOfDay, TimeOfDay.Companion.open())) {
         return new TextResource(null, null, Integer.valueOf(R.string.levelup_timescope_message_open), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
      }
      if (Intrinsics.areEqual(timeOfDay, MIDNIGHT)) {
         return new TextResource(null, null, Integer.valueOf(R.string.levelup_timescope_message_midnight), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
      }
      // Whole hours drop the minutes: 14:00 becomes "2PM" with an English default locale.
      if (timeOfDay.getMinutes() == 0) {
         int hours = timeOfDay.getHours();
         // The Calendar starts at the current instant and only its hour of day (field 11,
         // HOUR_OF_DAY) is replaced. The formatter uses the same zone, so the printed hour is the
         // one set, whatever the device zone.
         Calendar instance = Calendar.getInstance();
         TimeZone timeZone = TimeZone.getTimeZone(this.timeZone);
         instance.setTimeZone(timeZone);
         instance.set(11, hours);
         SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ha", Locale.getDefault());
         simpleDateFormat.setTimeZone(timeZone);
         String format = simpleDateFormat.format(instance.getTime());
         Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(TIME_FO\u2026  }.format(calendar.time)");
         // Unlike the labels above, this text carries the formatted string itself rather than a
         // resource ID.
         return new TextResource(null, format, null, null, null, 29);
      }
      int hours2 = timeOfDay.getHours();
      int minutes = timeOfDay.getMinutes();
      Calendar instance2 = Calendar.getInstance();
      TimeZone timeZone2 = TimeZone.getTimeZone(this.timeZone);
      instance2.setTimeZone(timeZone2);
      // Fields 11 and 12 are HOUR_OF_DAY and MINUTE, so 9:05 becomes "9:05AM" with an English
      // default locale.
      instance2.set(11, hours2);
      instance2.set(12, minutes);
      SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("h:mma", Locale.getDefault());
      simpleDateFormat2.setTimeZone(timeZone2);
      String format2 = simpleDateFormat2.format(instance2.getTime());
      Intrinsics.checkNotNullExpressionValue(format2, "SimpleDateFormat(TIME_FO\u2026  }.format(calendar.time)");
      return new TextResource(null, format2, null, null, null, 29);
   }

   public final String formatDay(Day day) {
      Locale locale = Locale.getDefault();
      Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
      // Day names follow the device's default locale, not the configured time zone.
      return day.displayNameForLocale(locale);
   }

   /**
    * Base of four final variants. Each variant stores only the parts its name lists and gets value
    * equality from those fields.
    */
   public abstract static class TimeScopeMessage {

      public static final class DayTimeDateMessage extends TimeScopeMessage {

         public final TextResource day;

         public final TextResource time;

         public final TextResource date;

         public DayTimeDateMessage(TextResource textResource, TextResource textResource2, TextResource textResource3) {
            this.day = textResource;
            this.time = textResource2;
            this.date = textResource3;
         }

         /**
          * Hashes day, then time, then date with multipliers of 31, matching the fields equals
          * compares. The constructor accepts nulls, but hashCode needs all three fields non-null.
          */
         public int hashCode() {
            return this.date.hashCode() + (this.time.hashCode() + this.day.hashCode() * 31) * 31;
         }

         public String toString() {
            StringBuilder sb2 = new StringBuilder("DayTimeDate(day=");
            sb2.append(this.day);
            sb2.append(", time=");
            sb2.append(this.time);
            sb2.append(", date=");
            sb2.append(this.date);
            sb2.append(')');
            return sb2.toString();
         }

         public boolean equals(Object obj) {
            if (this == obj) {
               return true;
            }
            if (!(obj instanceof DayTimeDateMessage)) {
               return false;
            }
            DayTimeDateMessage dayTimeDateMessage = (DayTimeDateMessage) obj;
            if (!Intrinsics.areEqual(this.day, dayTimeDateMessage.day)) {
               return false;
            }
            if (!Intrinsics.areEqual(this.time, dayTimeDateMessage.time)) {
               return false;
            }
            return Intrinsics.areEqual(this.date, dayTimeDateMessage.date);
         }
      }

      public static final class DayTimeMessage extends TimeScopeMessage {

         public final TextResource day;

         public final TextResource time;

         public DayTimeMessage(TextResource textResource, TextResource textResource2) {
            this.day = textResource;
            this.time = textResource2;
         }

         public int hashCode() {
            return this.time.hashCode() + (this.day.hashCode() * 31);
         }

         public String toString() {
            StringBuilder sb2 = new StringBuilder("DayTime(day=");
            sb2.append(this.day);
            sb2.append(", time=");
            sb2.append(this.time);
            sb2.append(')');
            return sb2.toString();
         }

         public boolean equals(Object obj) {
            if (this == obj) {
               return true;
            }
            if (!(obj instanceof DayTimeMessage)) {
               return false;
            }
            DayTimeMessage dayTimeMessage = (DayTimeMessage) obj;
            if (!Intrinsics.areEqual(this.day, dayTimeMessage.day)) {
               return false;
            }
            return Intrinsics.areEqual(this.time, dayTimeMessage.time);
         }
      }

      public static final class TimeDateMessage extends TimeScopeMessage {

         public final TextResource time;

         public final TextResource date;

         public TimeDateMessage(TextResource textResource, TextResource textResource2) {
            this.time = textResource;
            this.date = textResource2;
         }

         public int hashCode() {
            return this.date.hashCode() + (this.time.hashCode() * 31);
         }

         public String toString() {
            StringBuilder sb2 = new StringBuilder("TimeDate(time=");
            sb2.append(this.time);
            sb2.append(", date=");
            sb2.append(this.date);
            sb2.append(')');
            return sb2.toString();
         }

         public boolean equals(Object obj) {
            if (this == obj) {
               return true;
            }
            if (!(obj instanceof TimeDateMessage)) {
               return false;
            }
            TimeDateMessage timeDateMessage = (TimeDateMessage) obj;
            if (!Intrinsics.areEqual(this.time, timeDateMessage.time)) {
               return false;
            }
            return Intrinsics.areEqual(this.date, timeDateMessage.date);
         }
      }

      /**
       * Holds only a time text; equality and hash come from that one field.
       */
      public static final class TimeMessage extends TimeScopeMessage {

         public final TextResource time;

         public TimeMessage(TextResource textResource) {
            this.time = textResource;
         }

         public int hashCode() {
            return this.time.hashCode();
         }

         public String toString() {
            StringBuilder sb2 = new StringBuilder("Time(time=");
            sb2.append(this.time);
            sb2.append(')');
            return sb2.toString();
         }

         public boolean equals(Object obj) {
            if (this == obj) {
               return true;
            }
            if (!(obj instanceof TimeMessage)) {
               return false;
            }
            return Intrinsics.areEqual(this.time, ((TimeMessage) obj).time);
         }
      }
   }
}
