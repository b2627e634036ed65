/*
 * Describes when something is available as three separate bounds: a span of calendar dates, a span
 * of weekdays, and an hour range within a day. Instances order by start date, then by first
 * weekday, then by opening time, so sorting puts the earliest-starting range first. Equals and
 * hashCode cover all three bounds together, and TimeScopeFormatter reads these fields to build its
 * labels.
 */
package app.hours;

import com.meldelia.levelup.core.model.hours.Day;
import com.meldelia.levelup.core.model.hours.HourRange;
import com.meldelia.levelup.core.model.hours.TimeOfDay;

import kotlin.collections.CollectionsKt;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Raw Comparable: compareTo casts its argument, so comparing with another type throws
 * ClassCastException, and a null argument fails the non-null check.
 */
public final class AvailableRange implements Comparable {
   public final Range<Date> dateRange;
   public final Range<Day> dayRange;
   public final HourRange timeRange;

   public AvailableRange() {
      // Widest possible scope: dates from the epoch to the largest Date, the week's first through
      // last day, and open through close. A start of exactly 0 is what TimeScopeFormatter reads as
      // having no start date.
      this(new Range(new Date(0L), new Date(Long.MAX_VALUE)), new Range(CollectionsKt.first(Day.Companion.week()), CollectionsKt.last(Day.Companion.week())), new HourRange(TimeOfDay.Companion.open(), TimeOfDay.Companion.close(), false));
   }

   public AvailableRange(Range<Date> dateRange, Range<Day> dayRange, HourRange timeRange) {
      Intrinsics.checkNotNullParameter(dateRange, "dateRange");
      Intrinsics.checkNotNullParameter(dayRange, "dayRange");
      Intrinsics.checkNotNullParameter(timeRange, "timeRange");

      this.dateRange = dateRange;
      this.dayRange = dayRange;
      this.timeRange = timeRange;
   }

   // Orders by start date, then by first day, then by opening time.
   @Override
   public int compareTo(Object obj) {
      AvailableRange availableRange = (AvailableRange) obj;
      Intrinsics.checkNotNullParameter(availableRange, "other");
      // The comparisons are written from the other object's side, so the order is still ascending.
      // With this start at 1000 ms and the other at 2000 ms, the other is later and this one sorts
      // first (-1).
      if (availableRange.dateRange.start.compareTo(this.dateRange.start) > 0) {
         return -1;
      }
      if (availableRange.dateRange.start.compareTo(this.dateRange.start) < 0) {
         return 1;
      }
      // Only the weekday number of each range's first day counts; the end of each range is never
      // compared, here or in the time step.
      if (availableRange.dayRange.start.getDayOfWeek() > this.dayRange.start.getDayOfWeek()) {
         return -1;
      }
      if (availableRange.dayRange.start.getDayOfWeek() < this.dayRange.start.getDayOfWeek()) {
         return 1;
      }
      // At equal date and day, the two opening times are compared.
      return this.timeRange.getOpensAt().compareTo(availableRange.timeRange.getOpensAt());
   }

   public String toString() {
      StringBuilder sb2 = new StringBuilder("AvailableRange(dateRange=");
      sb2.append(this.dateRange);
      sb2.append(", dayRange=");
      sb2.append(this.dayRange);
      sb2.append(", timeRange=");
      sb2.append(this.timeRange);
      sb2.append(')');
      return sb2.toString();
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof AvailableRange)) {
         return false;
      }
      AvailableRange availableRange = (AvailableRange) obj;
      if (!Intrinsics.areEqual(this.dateRange, availableRange.dateRange)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.dayRange, availableRange.dayRange)) {
         return false;
      }
      return Intrinsics.areEqual(this.timeRange, availableRange.timeRange);
   }

   public int hashCode() {
      // Combines the same three fields that equals checks, multiplying each earlier one by 31, so
      // equal ranges always hash alike.
      return this.timeRange.hashCode() + ((this.dayRange.hashCode() + (this.dateRange.hashCode() * 31)) * 31);
   }
}
