/*
 * Turns a menu item's timescopes into the texts that say when it can be ordered. Each timescope
 * becomes an AvailableRange in the ready-at time zone, and the ranges are sorted. A range closing
 * at 23:59 is then joined with a following range that opens at midnight. Runs of neighbouring days
 * that share dates and hours are merged into one day range. Only when the item is closed at the
 * selected ready time is each merged range formatted into a TextResource; otherwise the returned
 * list is empty.
 */
package menuitem

import app.hours.AvailableRange
import app.hours.AvailableRangeFactory
import app.hours.Range
import app.hours.TimeScopeFormatter
import app.utils.AppHelpers
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.hours.Day
import com.meldelia.levelup.core.model.hours.TimeOfDay
import com.meldelia.levelup.core.model.ixletra.Timescope
import dates.DateUtils
import text.TextBinder
import text.TextResource
import text.TextStyle
import java.util.Date
import java.util.TimeZone

/**
 * The availability messages of a menu item: one text per merged timescope range, built only when
 * the selected ready time falls outside every timescope. Copied from the timescope body
 * (IxleTraFunctions.apply4) of the R8-merged function class, which is not compiled.
 */
object TimescopeMessages {
    /**
     * The arguments arrive untyped and are cast in order: t is the timescopes, u the current time
     * zone id (may be null), v the selected ready time and w the ready-at zone. Passing an
     * argument of the wrong type throws a ClassCastException.
     */
    @JvmStatic
    fun messages(t: Any?, u: Any?, v: Any?, w: Any?): List<TextResource> {
        val timescopes = (t as List<Timescope>)
        val currentTimeZoneId = (u as String?)
        val selectedReadyTime = (v as Date)
        val readyAtTimeZone = (w as TimeZone)

        val availableRangeFactory = AvailableRangeFactory(readyAtTimeZone)

        val selectedTimeScopeMessages = arrayListOf<TextResource>()

        // The ranges are sorted by AvailableRange's own ordering. The wrap step below only
        // compares neighbours, so it relies on this order.
        var availableRanges = timescopes.map(availableRangeFactory::convert).sorted()

        // A range closing at 23:59 followed by one opening at midnight becomes a single range into the next day.
        if (availableRanges.size != 1) {
            // A single range is left alone. With no ranges the loop never runs and the result
            // stays empty.
            val wrappedRanges = arrayListOf<AvailableRange>()
            var index = 1
            while (index < availableRanges.size) {
                // Looks at the neighbours (index - 1, index). Example with A closing 23:59, B
                // opening 00:00 and C: at index 1, A and B wrap into one range and index jumps to
                // 3. That equals the size, so C is added on its own, giving [AB, C].
                val pair = availableRanges.slice(index - 1..index)
                val current = pair[0]
                val next = pair[1]
                val hourRanges = pair.map { it.timeRange }.toTypedArray()
                val wrapsToNextDay = hourRanges.size != 1 &&
                        hourRanges[0].closesAt == TimeOfDay(23, 59) &&
                        !hourRanges[0].openAllDay() &&
                        hourRanges[1].opensAtMidnight() &&
                        !hourRanges[1].openAllDay()
                if (wrapsToNextDay) {
                    // The joined range keeps the first range's date and day ranges. Only its hours
                    // reach into the next range.
                    wrappedRanges.add(AvailableRange(current.dateRange, current.dayRange, current.timeRange.wrapToRangeOnNextDay(next.timeRange)))
                    index += 2
                    // Skipping two can leave the last range unvisited, so it is added here. When
                    // index passes the size, both ranges of the final pair have already been
                    // consumed.
                    if (index == availableRanges.size) {
                        wrappedRanges.add(availableRanges.last())
                    }
                    continue
                }
                // The current range goes through unchanged. The next range is added here only when
                // it is the last one, because no later pair will add it.
                wrappedRanges.add(current)
                index++
                if (next == availableRanges.last()) {
                    wrappedRanges.add(next)
                }
            }
            availableRanges = wrappedRanges
        }

        // Consecutive days with the same dates and hours are shown as one day range.
        val combinedRanges = arrayListOf<AvailableRange>()
        // Holds the run of ranges being merged. A run is written to combinedRanges when a range
        // breaks it, and once more at the end.
        val consecutiveRanges = arrayListOf<AvailableRange>()
        for (range in availableRanges) {
            if (consecutiveRanges.isNotEmpty()) {
                val previous = consecutiveRanges.last()
                // A range extends the run only if its dates and hours equal the run's last range
                // and its first day is the day after that range's last day. Example: Mon 9–5 and
                // Tue 9–5 with the same dates become Mon–Tue 9–5.
                val continuesDays = previous.dateRange == range.dateRange &&
                        previous.timeRange == range.timeRange &&
                        previous.dayRange.end.next == range.dayRange.start
                if (!continuesDays) {
                    combinedRanges.add(AvailableRange(
                            consecutiveRanges.first().dateRange,
                            Range<Day>(consecutiveRanges.first().dayRange.start, consecutiveRanges.last().dayRange.end),
                            consecutiveRanges.first().timeRange))
                    consecutiveRanges.clear()
                    consecutiveRanges.add(range)
                    continue
                }
            }
            consecutiveRanges.add(range)
        }
        // Writes out the final run, which no later range closed.
        if (consecutiveRanges.isNotEmpty()) {
            combinedRanges.add(AvailableRange(
                    consecutiveRanges.first().dateRange,
                    Range<Day>(consecutiveRanges.first().dayRange.start, consecutiveRanges.last().dayRange.end),
                    consecutiveRanges.first().timeRange))
        }

        // The ranges are always built, but texts are produced only when AppHelpers reports the
        // item closed at the selected ready time.
        if(!AppHelpers.isOpenAt(timescopes, selectedReadyTime, readyAtTimeZone.id)) {
            selectedTimeScopeMessages.addAll(combinedRanges.map {
                // Times are formatted in the current zone when one is given, and in the ready-at
                // zone otherwise.
                val timeZoneId = currentTimeZoneId ?: readyAtTimeZone.id
                val timeScopeFormatter = TimeScopeFormatter(it, timeZoneId)

                val openTime = timeScopeFormatter.timeRange.opensAt
                val closeTime = timeScopeFormatter.timeRange.closesAt

                // Two cases count as all day: a midnight opening with a close equal to
                // TimeScopeFormatter.MIDNIGHT, or exactly the TimeOfDay.open()/close() pair. Both
                // use the all-day text, which has no times or zone.
                val isAllDay = when {
                    openTime.isMidnight && closeTime == TimeScopeFormatter.MIDNIGHT -> true
                    openTime == TimeOfDay.open() && closeTime == TimeOfDay.close() -> true
                    else -> false
                }

                val time = if (isAllDay) {
                    TextResource(
                            resId = R.string.levelup_timescope_message_all_day,
                            args = listOf<Any>(),
                            style = TextStyle.DEFAULT
                    )
                } else {
                    val openAt = timeScopeFormatter.formatTime(timeScopeFormatter.timeRange.opensAt)
                    val closeAt = timeScopeFormatter.formatTime(timeScopeFormatter.timeRange.closesAt)
                    // The zone name is the third argument, after the formatted opening and closing
                    // times.
                    val timeZoneName = DateUtils.timeZoneName(timeZoneId)

                    TextResource(
                            resId = R.string.levelup_timescope_message_time_with_timezone,
                            args = listOf(openAt, closeAt, TextBinder.fromText(timeZoneName)),
                            style = TextStyle.DEFAULT
                    )
                }

                // ... and then the date
                val date =
                        when {
                            // When the date range starts and ends on the same date, only that date
                            // is shown.
                            timeScopeFormatter.hasStartDate && (timeScopeFormatter.formatDate(timeScopeFormatter.dateRange.start) == timeScopeFormatter.formatDate(timeScopeFormatter.dateRange.end)) ->
                                TextResource(
                                        text = timeScopeFormatter.formatDate(timeScopeFormatter.dateRange.start)
                                )
                            // Start and end are compared as formatted text, so two dates that
                            // format alike show as a single date. Without a start date no date
                            // text is made.
                            timeScopeFormatter.hasStartDate                                        ->
                                TextResource(
                                        resId = R.string.levelup_timescope_message_range,
                                        args = listOf(
                                                timeScopeFormatter.formatDate(timeScopeFormatter.dateRange.start),
                                                timeScopeFormatter.formatDate(timeScopeFormatter.dateRange.end)
                                        ),
                                        style = TextStyle.DEFAULT
                                )
                            else                                               -> null
                        }

                // ... and then the day range
                val day =
                        when {
                            // When the end day is the start day's previous day, no day text is
                            // made. Equal start and end give one day, and any other pair gives a
                            // "start – end" range text.
                            timeScopeFormatter.dayRange.start.previous == timeScopeFormatter.dayRange.end ->
                                null
                            timeScopeFormatter.dayRange.start == timeScopeFormatter.dayRange.end               ->
                                TextResource(
                                        text = timeScopeFormatter.formatDay(timeScopeFormatter.dayRange.start)
                                )
                            else                                                                               ->
                                TextResource(
                                        resId = R.string.levelup_timescope_message_range,
                                        args = listOf(
                                                timeScopeFormatter.formatDay(timeScopeFormatter.dayRange.start),
                                                timeScopeFormatter.formatDay(timeScopeFormatter.dayRange.end)
                                        ),
                                        style = TextStyle.DEFAULT
                                )
                        }

                // Chooses which parts the message has: day, time and date together, or a subset of
                // them. Time is always present.
                val messageInfo =
                        when {
                            timeScopeFormatter.dayRange.start.previous == timeScopeFormatter.dayRange.end && !timeScopeFormatter.hasStartDate ->
                                TimeScopeFormatter.TimeScopeMessage.TimeMessage(time)
                            day != null && date != null                                                                         ->
                                TimeScopeFormatter.TimeScopeMessage.DayTimeDateMessage(
                                        day,
                                        time,
                                        date
                                )
                            day != null                                                                                         ->
                                TimeScopeFormatter.TimeScopeMessage.DayTimeMessage(day, time)
                            date != null                                                                                        ->
                                TimeScopeFormatter.TimeScopeMessage.TimeDateMessage(time, date)
                            else                                                                                                ->
                                TimeScopeFormatter.TimeScopeMessage.TimeMessage(time)
                        }

                // Each message kind is placed into its own template, with the arguments in the
                // template's order. A time-only message is simply the time text.
                when (messageInfo) {
                    is TimeScopeFormatter.TimeScopeMessage.DayTimeDateMessage ->
                        TextResource(
                                resId = R.string.levelup_timescope_message_day_time_date,
                                args = listOf(messageInfo.day, messageInfo.time, messageInfo.date),
                                style = TextStyle.DEFAULT
                        )
                    is TimeScopeFormatter.TimeScopeMessage.DayTimeMessage     ->
                        TextResource(
                                resId = R.string.levelup_timescope_message_day_time,
                                args = listOf(messageInfo.day, messageInfo.time),
                                style = TextStyle.DEFAULT
                        )
                    is TimeScopeFormatter.TimeScopeMessage.TimeDateMessage    ->
                        TextResource(
                                resId = R.string.levelup_timescope_message_time_date,
                                args = listOf(messageInfo.time, messageInfo.date),
                                style = TextStyle.DEFAULT
                        )
                    else                                                      ->
                        (messageInfo as TimeScopeFormatter.TimeScopeMessage.TimeMessage).time
                }
            })
        }

        // A new list on each call. It is empty when the item is open at the selected time or when
        // there are no timescopes.
        return selectedTimeScopeMessages
    }
}
