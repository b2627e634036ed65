package com.meldelia.levelup.core.model.hours

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * A data class for the hours of a time range.
 * In certain cases, the range before might start at 12:00 AM on one day and
 * end at some time on the current day. If the current time is 12:01AM on
 * today, we have to check the time range from the previous day.
 *
 * @property [opensAt] The time of day a range opens.
 * @property [closesAt] The time of day a range closes.
 * @property [wrapsToNextDay] Indicating whether this range wraps to the next day
 */
data class HourRange(
        val opensAt: TimeOfDay = TimeOfDay(),
        val closesAt: TimeOfDay = TimeOfDay(),
        val wrapsToNextDay: Boolean = false
) : Parcelable {

    /**
     * Returns if the [opensAt] is at midnight (00:00).
     */
    fun opensAtMidnight(): Boolean {
        return opensAt.isMidnight
    }

    /**
     * Returns if the [closesAt] is at midnight (00:00).
     */
    fun closesAtMidnight(): Boolean {
        return closesAt.isMidnight
    }

    /**
     * Returns if the [closesAt] is right before midnight.
     */
    fun closesRightBeforeMidnight(): Boolean {
        return closesAt.isRightBeforeMidnight
    }

    private val wrappedCloseTimeInMills: Long = if (wrapsToNextDay) {
        // Example: closing at 02:00 while wrapping gives 26 hours in millis, so later maths can
        // treat the close as after the open.
        closesAt.toMillis() + DAY_IN_MILLIS
    } else {
        closesAt.toMillis()
    }

    /**
     * Returns whether the given date is between the start of day and [closesAt]
     */
    fun dateInWrappedRange(date: Date): Boolean {
        val target = TimeOfDay.fromDate(date)
        // Only the part that spills into the next day is checked, from [START_OF_DAY] up to and
        // including [closesAt]; [opensAt] is ignored.
        return target <= closesAt && target >= START_OF_DAY
    }

    /**
     * Returns if open all day
     */
    fun openAllDay(): Boolean {
        // When both ends are midnight, the range means the whole day, not a zero-length range.
        return opensAtMidnight() && closesAtMidnight()
    }

    /**
     * Splits this range across multiple days at the [opensAt] time.
     * Every day is expected to start at the beginning of the day
     * (see [START_OF_DAY]).
     */
    fun splitRangeAcrossDays(): SplitHourRange {
        val splitTime = opensAt.copy()

        // The first part runs from [opensAt] to the same time the next day; the second keeps the
        // original [closesAt].
        return SplitHourRange(
                HourRange(opensAt, splitTime, true),
                HourRange(splitTime, closesAt, false)
        )
    }

    /**
     * Extend today's hour range into tomorrow by wrapping into the [nextDayRange]
     *
     * @param [nextDayRange] tomorrow's range whose close time will become today's close time
     * @return [HourRange]
     */
    fun wrapToRangeOnNextDay(nextDayRange: HourRange): HourRange {
        // The next day's opening time is dropped; only its close time is kept.
        return HourRange(
                opensAt = opensAt,
                closesAt = nextDayRange.closesAt,
                wrapsToNextDay = true
        )
    }

    /**
     * A range that is wrapped is split if it is longer than a day.
     */
    fun shouldSplit(): Boolean {
        // Example: opening 22:00 and closing 23:00 while wrapping gives 47 - 22 = 25 hours, which
        // is split; closing 02:00 gives 4 hours, which is not.
        return wrappedCloseTimeInMills - opensAt.toMillis() > DAY_IN_MILLIS
    }

    /**
     * Standard [Parcelable] helper methods.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        opensAt.writeToParcel(out, flags)
        closesAt.writeToParcel(out, flags)
        // Stored as 1 or 0; on read, any non-zero value means true.
        out.writeInt((if (wrapsToNextDay) 1 else 0))
    }

    companion object {
        const val OPENS_AT_KEY = "opens_at"
        const val CLOSES_AT_KEY = "closes_at"

        @JvmStatic
        private val DAY_IN_MILLIS = TimeUnit.DAYS.toMillis(1)

        private val START_OF_DAY = TimeOfDay.open()

        /**
         * Standard [Parcelable] `CREATOR`.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<HourRange> {
            public override fun createFromParcel(source: Parcel): HourRange {
                // Read order must match writeToParcel: opens, closes, then the flag.
                return HourRange(
                        TimeOfDay.CREATOR.createFromParcel(source),
                        TimeOfDay.CREATOR.createFromParcel(source),
                        source.readInt() != 0
                )
            }

            public override fun newArray(size: Int): Array<HourRange?> {
                return arrayOfNulls(size)
            }
        }
    }
}
