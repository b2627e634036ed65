/*
 * Looks up a location's DayHours by Day.key string and decides which weekday's hours govern a
 * given moment. A weekday missing from the map is treated as a closed DayHours for that day, so
 * every lookup returns a value. Parcelling writes the map size followed by key and DayHours pairs,
 * and CREATOR reads them back in that order.
 */
package com.meldelia.levelup.core.model.hours

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * The hours a location is open, keyed by day.
 */
data class OpenHours(private val scheduleByDay: Map<String, DayHours> = mapOf()) : Parcelable {

    fun dayOfHoursWhichContainDate(date: Date): Day {
        val day = Day.fromDate(date)

        val dayBefore = day.previous
        // The previous day is checked first because its wrapping range can cover early hours:
        // Monday 01:00 with Sunday hours wrapping to 02:00 gives SUNDAY. Otherwise the date's own
        // weekday is returned.
        return if (getHoursForDay(dayBefore).contains(date)) {
            dayBefore
        } else {
            day
        }
    }

    fun getHoursForWeek(): List<DayHours> {
        // Always seven entries, Sunday first, following Day declaration order.
        return Day.week().map { getHoursForDay(it) }
    }

    fun getHoursForDay(day: Day): DayHours {
        return scheduleByDay[day.key] ?: DayHours(day = day)
    }

    /**
     * Standard [Parcelable] helper methods.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Standard [Parcelable] helper methods.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        val scheduleByDay = scheduleByDay
        out.writeInt(scheduleByDay.size)
        for ((key, value) in scheduleByDay) {
            out.writeString(key)
            value.writeToParcel(out, flags)
        }
    }

    companion object {

        /**
         * Standard [Parcelable] `CREATOR`.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpenHours> {
            public override fun createFromParcel(source: Parcel): OpenHours {
                val scheduleByDay =
                    (0 until source.readInt()).fold(mutableMapOf<String, DayHours>()) { actualHours, _ ->
                        val day = source.readString()
                        val openTimes = DayHours.CREATOR.createFromParcel(source)
                        actualHours[day] = openTimes
                        actualHours
                    }

                return OpenHours(scheduleByDay)
            }

            public override fun newArray(size: Int): Array<OpenHours?> {
                return arrayOfNulls(size)
            }
        }
    }
}
