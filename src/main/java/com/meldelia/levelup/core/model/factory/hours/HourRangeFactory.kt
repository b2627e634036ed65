/*
 * Builds an HourRange from a string map holding an opening and a closing time, each parsed by one
 * TimeOfDayParser kept for the factory's lifetime.
 */
package com.meldelia.levelup.core.model.factory.hours

import com.meldelia.levelup.core.model.hours.HourRange
import com.meldelia.levelup.core.model.hours.TimeOfDay

class HourRangeFactory {

    private val parser = TimeOfDayParser()

    private fun getCloseFromMap(map: Map<String, String>): TimeOfDay {
        return parser.parse(map[HourRange.CLOSES_AT_KEY] ?: throw IllegalArgumentException("Missing ${HourRange.CLOSES_AT_KEY}"))
    }

    private fun getOpenFromMap(map: Map<String, String>): TimeOfDay {
        return parser.parse(map[HourRange.OPENS_AT_KEY] ?: throw IllegalArgumentException("Missing ${HourRange.OPENS_AT_KEY}"))
    }

    /**
     * Creates an [HourRange] from a given map of string-string.
     *
     * @param rawHourRange The input raw hour range map.
     */
    fun create(rawHourRange: Map<String, String>): HourRange {
        // The opening time is read first, so when both keys are absent the
        // IllegalArgumentException names the opening key; unparsable times also surface as
        // IllegalArgumentException.
        return HourRange(getOpenFromMap(rawHourRange), getCloseFromMap(rawHourRange))
    }
}
