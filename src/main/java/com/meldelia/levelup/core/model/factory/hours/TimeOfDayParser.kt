package com.meldelia.levelup.core.model.factory.hours

import com.meldelia.levelup.core.model.hours.TimeOfDay
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeOfDayParser {

    /**
     * Locale.US keeps the pattern's digits independent of the device locale. The format is held
     * per parser instance.
     */
    private val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.US)

    /**
     * Creates a [TimeOfDay] from a string representing a Time of Day.
     *
     * @param timeString The raw string representation of a time of day.
     */
    fun parse(timeString: String): TimeOfDay {
        val date: Date = try {
            dateFormat.parse(timeString)
        } catch (e: ParseException) {
            // Rethrown as IllegalArgumentException to match the missing-key error from
            // HourRangeFactory.
            throw IllegalArgumentException("Failed to parse hour string: $timeString")
        }

        return TimeOfDay.fromDate(date)
    }
}
