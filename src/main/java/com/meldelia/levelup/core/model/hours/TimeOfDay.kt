package com.meldelia.levelup.core.model.hours

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Specifies a time of day.
 *
 * @property hours 24h hour of the day. (e.g. 16 for the 4PM hour)
 * @property minutes Minute of the hour
 * @property seconds Seconds of the minute
 * @property startsAtOpen Indicates that this time of day represents the store opening.
 * @property endsAtClose Indicates that this time of day represents the store closing.
 */
public data class TimeOfDay(
        val hours: Int = 0,
        val minutes: Int = 0,
        val seconds: Int = 0,
        private val open: Boolean = false,
        private val close: Boolean = false
) : Comparable<TimeOfDay>, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeOfDay> = object : Parcelable.Creator<TimeOfDay> {

            override fun createFromParcel(inSource: Parcel): TimeOfDay {
                // Fields are read in the exact order writeToParcel writes them: hours, minutes,
                // seconds, then the open and close flags as ints where any nonzero value means
                // true.
                return TimeOfDay(inSource.readInt(), inSource.readInt(), inSource.readInt(),
                        inSource.readInt() != 0, inSource.readInt() != 0)
            }

            override fun newArray(inSize: Int): Array<TimeOfDay?> {
                return arrayOfNulls(inSize)
            }
        }

        @JvmStatic
        fun fromDate(date: Date,
                     timeZone: TimeZone = TimeZone.getDefault()): TimeOfDay {
            val calendar = Calendar.getInstance()
            calendar.timeZone = timeZone
            calendar.time = date

            // Milliseconds of the date are dropped, and both open and close flags come out false.
            return TimeOfDay(calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE],
                    calendar[Calendar.SECOND])
        }

        /**
         * @return a [TimeOfDay] at 00:00:00 that starts at open.
         */
        @JvmStatic
        fun open(): TimeOfDay
            = TimeOfDay(open = true)

        /**
         * @return a [TimeOfDay] at 23:59:00 that ends at close.
         */
        @JvmStatic
        fun close(): TimeOfDay
            = TimeOfDay(hours = 23, minutes = 59, close = true)

        /**
         * @return 12:00:00
         */
        @JvmStatic
        fun noon(): TimeOfDay {
            return TimeOfDay(12, 0, 0)
        }
    }

    /**
     * Helper to check if this is midnight (00:00:00)
     */
    val isMidnight: Boolean
            get() = hours == 0 && minutes == 0 && seconds == 0

    /**
     * Helper to check if this is 23:59:xx
     */
    val isRightBeforeMidnight: Boolean
            get() {
                // Seconds are not checked, so close() at 23:59:00 matches, and so does any time
                // from 23:59:00 to 23:59:59.
                return hours == 23 && minutes == 59
            }

    val endsAtClose: Boolean
        get() = close

    val startsAtOpen: Boolean
        get() = open

    /**
     * Only hours, minutes and seconds are compared. open() compares as 0 against TimeOfDay(), yet
     * the two are not equal, because data class equality also checks the flags.
     */
    override fun compareTo(other: TimeOfDay): Int {
        return when {
            hours == other.hours -> when {
                minutes == other.minutes -> seconds.compareTo(other.seconds)
                else -> minutes.compareTo(other.minutes)
            }
            else -> hours.compareTo(other.hours)
        }
    }

    /**
     * Converts to a millisecond value that represents the time of day, ignoring milliseconds.
     */
    fun toMillis(): Long {
        // For example, 16:30:05 gives 16 * 3,600,000 + 30 * 60,000 + 5 * 1,000 = 59,405,000 ms.
        return TimeUnit.HOURS.toMillis(hours.toLong()) + TimeUnit.MINUTES.toMillis(
                minutes.toLong()) + TimeUnit.SECONDS.toMillis(seconds.toLong())
    }

    /**
     * Helper to get an instance of this time of day in a particular time zone, on a (usually
     * stubbed) date.
     */
    @JvmOverloads
    fun toDate(timeZone: TimeZone = TimeZone.getDefault()): Date {
        val calendar = Calendar.getInstance()
        // Clearing resets every field, milliseconds included, so the result lands on the
        // calendar's default date and not on today.
        calendar.clear()
        // The zone is set before the time fields, so hours, minutes and seconds are read as
        // wall-clock time in that zone.
        calendar.timeZone = timeZone
        calendar[Calendar.HOUR_OF_DAY] = hours
        calendar[Calendar.MINUTE] = minutes
        calendar[Calendar.SECOND] = seconds
        return calendar.time
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(hours)
        out.writeInt(minutes)
        out.writeInt(seconds)
        out.writeInt(if (startsAtOpen) 1 else 0)
        out.writeInt(if (endsAtClose) 1 else 0)
    }
}
