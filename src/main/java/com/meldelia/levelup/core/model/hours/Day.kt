/*
 * Ties each weekday to its java.util.Calendar day-of-week constant and an English key string, and
 * converts dates and keys to enum values. The companion builds both lookup maps once from
 * values(). next and previous step through the declaration order and wrap around at the ends, and
 * toString gives the name in the default locale.
 */
package com.meldelia.levelup.core.model.hours

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

enum class Day(val key: String, val dayOfWeek: Int) {
    SUNDAY("Sunday", Calendar.SUNDAY),
    MONDAY("Monday", Calendar.MONDAY),
    TUESDAY("Tuesday", Calendar.TUESDAY),
    WEDNESDAY("Wednesday", Calendar.WEDNESDAY),
    THURSDAY("Thursday", Calendar.THURSDAY),
    FRIDAY("Friday", Calendar.FRIDAY),
    SATURDAY("Saturday", Calendar.SATURDAY);

    companion object {

        @JvmStatic
        fun fromDate(date: Date, timeZone: TimeZone = TimeZone.getDefault()): Day {
            val cal = Calendar.getInstance()
            cal.timeZone = timeZone
            cal.time = date
            val dayOfWeek = cal[Calendar.DAY_OF_WEEK]
            // Calendar yields SUNDAY through SATURDAY, and all of these are map keys, so the
            // exception covers only a value outside that set.
            return dayByDayOfWeek[dayOfWeek] ?: throw IllegalArgumentException("Invalid day of week: $dayOfWeek")
        }

        @JvmStatic
        fun week(): List<Day> {
            return values().asList()
        }

        fun fromKey(key: String): Day? {
            // Keys must match exactly, so "sunday" or an unknown string returns null.
            return dayByKey[key]
        }

        private val dayByDayOfWeek = values().map { it.dayOfWeek to it }.toMap()

        private val dayByKey = values().map { it.key to it }.toMap()

    }

    /**
     * @param locale the [Locale] in which to name this day.
     *
     * @return the localized name of this day, or an empty string if there is none.
     */
    fun displayNameForLocale(locale: Locale): String {
        return Calendar.getInstance()
                .apply {
                    // clear() resets the calendar's fields so the name comes only from the
                    // day-of-week set next.
                    clear()
                    set(Calendar.DAY_OF_WEEK, dayOfWeek)
                }
                .getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, locale)
                .orEmpty()
    }


    override fun toString(): String {
        return displayNameForLocale(Locale.getDefault())
    }

    val next: Day
        get() {
            val days = values()
            // SATURDAY (ordinal 6) gives (6 + 1) % 7 = 0, which is SUNDAY.
            return days[(ordinal + 1) % days.size]
        }

    val previous: Day
        get() {
            val days = values()
            // SUNDAY (ordinal 0) uses 7 - 1 = 6, which is SATURDAY.
            return days[(if (ordinal > 0) ordinal else days.size) - 1]
        }
}
