/*
 * Holds one weekday's hour ranges and answers whether a moment falls under them, letting ranges
 * flagged wrapsToNextDay reach into the following weekday via Day.next. The ranges and day are
 * parcelled in a fixed order that CREATOR reads back.
 */
package com.meldelia.levelup.core.model.hours

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import java.util.Date

data class DayHours(
    val hourRangeList: List<HourRange> = listOf(),
    val day: Day = Day.SUNDAY
) : Parcelable {

    /**
     * openAllDay holds when any range both opens and closes at midnight; closed holds only for an
     * empty list.
     */
    val openAllDay = hourRangeList.any { it.openAllDay() }
    val closed = hourRangeList.isEmpty()

    private fun dateInAnyWrappedRange(date: Date): Boolean {
        val absoluteRanges = hourRangeList.filter { it.wrapsToNextDay }
        return absoluteRanges.any { it.dateInWrappedRange(date) }
    }

    operator fun contains(date: Date): Boolean {
        // The weekday is read in the default time zone.
        val c = Calendar.getInstance()
        c.time = date
        return when {
            // A date on this weekday counts without checking the ranges. A date on the next
            // weekday counts only inside a wrapping range: Friday hours with a wrapping range
            // closing at 02:00 contain Saturday 01:30.
            calendarIsOnDay(c) -> true
            calendarIsOnNextDay(c) -> dateInAnyWrappedRange(date)
            else -> false
        }
    }

    private fun calendarIsOnDay(c: Calendar): Boolean {
        return c[Calendar.DAY_OF_WEEK] == day.dayOfWeek
    }

    private fun calendarIsOnNextDay(c: Calendar): Boolean {
        return c[Calendar.DAY_OF_WEEK] == day.next.dayOfWeek
    }

    /**
     * Standard [Parcelable] helper methods.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the count, then each range, then the enum name such as SUNDAY, which Day.valueOf
     * reads back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(hourRangeList.size)
        for (r in hourRangeList) {
            r.writeToParcel(out, flags)
        }
        out.writeString(day.name)
    }

    companion object {
        /**
         * Standard [Parcelable] `CREATOR`.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<DayHours> {
            public override fun createFromParcel(source: Parcel): DayHours {
                val count = source.readInt()
                val hourRanges = List(count) {
                    HourRange.CREATOR.createFromParcel(source)
                }
                val day = Day.valueOf(source.readString())
                return DayHours(hourRanges, day)
            }

            public override fun newArray(size: Int): Array<DayHours?> {
                return arrayOfNulls(size)
            }
        }
    }
}
