/*
 * Builds OpenHours from raw per-day lists of time maps. create parses each list into a mutable
 * list of HourRange under its raw day key, then walks the week, and where one day's last range
 * ends at or just before midnight and the next day's first range starts at midnight, with neither
 * open all day, it merges the two by editing both lists in place. The edited lists are then
 * wrapped in DayHours per day. A missing or unparsable time makes the whole call throw
 * IllegalArgumentException.
 */
package com.meldelia.levelup.core.model.factory.hours

import com.meldelia.levelup.core.model.hours.Day
import com.meldelia.levelup.core.model.hours.DayHours
import com.meldelia.levelup.core.model.hours.HourRange
import com.meldelia.levelup.core.model.hours.OpenHours
import com.meldelia.levelup.core.model.hours.SplitHourRange

class OpenHoursFactory {

    private fun adjustHoursToAccountForDayWrap(map: Map<String, MutableList<HourRange>>) {
        // Both this day's list and the following day's list must exist before a midnight merge is
        // tried; a missing day simply skips that pair.
        Day.week().forEach { currentDay ->
            val currentDayHours = map[currentDay.key]
            val nextDayHours = map[currentDay.next.key]

            if (currentDayHours != null
                && nextDayHours != null
                && shouldWrapAcrossDay(currentDayHours, nextDayHours)) {
                wrapAcrossDay(currentDayHours, nextDayHours)
            }
        }
    }

    private fun applySplitRangeToHours(
        split: SplitHourRange,
        currentHours: MutableList<HourRange>,
        nextHours: MutableList<HourRange>
    ) {
        // The merged range came from the current day's last entry, so its first-day half goes back
        // at the end of the list.
        currentHours.removeAt(currentHours.lastIndex)
        currentHours.add(split.rangeForFirstDay)

        // The second-day range takes the place of the next day's first range, so it stays first.
        nextHours.removeAt(0)
        nextHours.add(0, split.rangeForSecondDay)
    }

    private fun applyWrappedRangeToHours(
        wrapped: HourRange,
        currentHours: MutableList<HourRange>,
        nextHours: MutableList<HourRange>
    ) {
        // The merged range stands in for both originals: it ends the current day's list and the
        // next day's first range is dropped.
        currentHours.removeAt(currentHours.lastIndex)
        currentHours.add(wrapped)

        nextHours.removeAt(0)
    }

    /**
     * Only days from Day.week() that have a list are kept, so getValue cannot throw; any other raw
     * key is dropped here.
     */
    private fun createDayHoursMap(hourRangeListMap: Map<String, List<HourRange>>): Map<String, DayHours> {
        return Day.week()
            .filter { hourRangeListMap[it.key] != null }
            .map { it.key to DayHours(hourRangeListMap.getValue(it.key), it) }
            .toMap()
    }

    private fun createHourRangeList(rawHourRangeList: List<Map<String, String>>, hourRangeFactory: HourRangeFactory): MutableList<HourRange> {
        return rawHourRangeList.map { hourRangeFactory.create(it) }.toMutableList()
    }

    private fun createHourRangeListMap(rawHours: Map<String, List<Map<String, String>>>): MutableMap<String, MutableList<HourRange>> {
        val factory = HourRangeFactory()

        return rawHours
            .map { it.key to createHourRangeList(it.value, factory) }
            .toMap(HashMap())
    }

    private fun shouldWrapAcrossDay(currentHours: List<HourRange>, nextHours: List<HourRange>): Boolean {
        // The lists are checked first because last() and first() throw on an empty list.
        return if (currentHours.isNotEmpty() and nextHours.isNotEmpty()) {
            val endingRange = currentHours.last()
            val startingRange = nextHours.first()

            (endingRange.closesAtMidnight() or endingRange.closesRightBeforeMidnight()) and
                    (endingRange.openAllDay().not()) and (startingRange.opensAtMidnight()) and (startingRange.openAllDay().not())
        } else {
            false
        }
    }

    private fun wrapAcrossDay(currentHours: MutableList<HourRange>, nextHours: MutableList<HourRange>) {
        val merged = currentHours.last().wrapToRangeOnNextDay(nextHours.first())
        if (merged.shouldSplit()) {
            applySplitRangeToHours(merged.splitRangeAcrossDays(), currentHours, nextHours)
        } else {
            applyWrappedRangeToHours(merged, currentHours, nextHours)
        }
    }

    /**
     * Creates an [OpenHours] from a given map of raw string-string hours.
     *
     * @param rawHours The raw string-string representation of an [OpenHours].
     */
    fun create(rawHours: Map<String, List<Map<String, String>>>): OpenHours {
        val hourRangeListMap = createHourRangeListMap(rawHours)
        // Must run before createDayHoursMap, because it edits the lists in place and DayHours is
        // built from them.
        adjustHoursToAccountForDayWrap(hourRangeListMap)

        return OpenHours(createDayHoursMap(hourRangeListMap))
    }
}
