/*
 * Supplies small shared callbacks for location, order, card, hours, campaign, phone and address
 * data. They all come from one class whose integer mode picks the branch taken in the one-argument
 * filter, the one-argument call and the two-argument method. Each method casts its untyped
 * arguments to the types its branch expects, so a caller must pair an instance with inputs of
 * those types or the cast throws. Cursor reading, ready-time comparison and the four-argument
 * timescope formatter ignore the mode. The formatter turns timescopes into sorted, joined and
 * merged availability messages, but only when the selected ready time is not available.
 */
package app.levelup

import android.database.Cursor
import app.callbacks.Callback
import app.callbacks.CallbackEvent
import app.campaign.CampaignDetailsEntity
import app.checkout2.AppConstantsResult
import app.checkout2.CampaignLoyaltyState
import app.checkout2.CampaignProgressUseCase
import app.checkout2.CreditCardsUseCase
import app.checkout2.LocationLookup
import app.checkout2.OpenHoursResult
import app.checkout2.UserAddressUpdater
import app.creditcards.state.CreditCardsState
import app.functions.BiPredicate
import app.functions.Caller
import app.home2.AppAnnouncementState
import app.hours.AvailableRange
import app.hours.AvailableRangeFactory
import app.hours.Range
import app.hours.TimeScopeFormatter
import app.loyalty.details.RewardsState
import app.menu.item.ItemDetailEvent
import app.evdafen.NamedCount
import app.zalvevel.CompletedOrderFetcher
import text.TextBinder
import text.TextResource
import text.TextStyle
import app.timescope.ReadyTimeChecks
import dates.DateUtils
import api.request.ApiResponse
import auth.phone.PhoneState
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.CreditCard
import com.meldelia.levelup.core.model.User
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationItemBasedLoyaltyV1
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1
import com.meldelia.levelup.core.model.factory.json.GsonModelFactory
import com.meldelia.levelup.core.model.hours.Day
import com.meldelia.levelup.core.model.hours.OpenHours
import com.meldelia.levelup.core.model.hours.TimeOfDay
import com.meldelia.levelup.core.model.ixletra.Order
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration
import com.meldelia.levelup.core.model.ixletra.Timescope
import java.util.Date
import java.util.TimeZone
import util.func.Function1
import util.func.Function2
import util.func.Function4

/**
 * An instance holds no state besides mode, so the shared companion instances can be reused by any
 * caller. A mode with no branch in a method falls to that method's else branch. For example, mode
 * 10 in call behaves like the Order check.
 */
class IxleTraFunctions(val mode: Int) :
        RewardItem.Filter,
        Callback,
        Caller,
        BiPredicate,
        Function1<Any?, Any?>,
        Function2<Any?, Any?, Any?>,
        Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Each shared instance is this class with a fixed mode from 0 to 28. What it does depends on
     * which interface method the caller invokes, because filter, call and apply2 each read the
     * mode differently.
     */
    companion object {
        val fallbackHandler = IxleTraFunctions(0)
        val selectorPredicate = IxleTraFunctions(1)
        /**
         * In call, mode 2 parses a nullable campaign details entity's contents as a visit-based
         * campaign status, and returns null when the entity is null.
         */
        val readyTimeMapper = IxleTraFunctions(2)
        val timescopeFilter = IxleTraFunctions(3)
        val ordersMapper = IxleTraFunctions(4)
        val cardMapper = IxleTraFunctions(5)
        val hoursMapper = IxleTraFunctions(6)
        val campaignMapper = IxleTraFunctions(7)
        val orderUrlMapper = IxleTraFunctions(8)
        val itemIdMapper = IxleTraFunctions(9)
        /**
         * In filter, mode 10 passes every location lookup result except InProgress.
         */
        val tripleHandler = IxleTraFunctions(10)
        val longPresence = IxleTraFunctions(11)
        val userPresence = IxleTraFunctions(12)
        /**
         * Mode 13 is the only mode that apply2 maps to a NamedCount; every other mode returns Unit
         * there.
         */
        val pairFactory = IxleTraFunctions(13)
        val emptyPredicate = IxleTraFunctions(14)
        val specialInstructionsMapper = IxleTraFunctions(15)
        val notFoundHandler = IxleTraFunctions(16)
        val configInstructionsMapper = IxleTraFunctions(17)
        val rangeFilter = IxleTraFunctions(18)
        val dayRangeFilter = IxleTraFunctions(19)
        val openDayFilter = IxleTraFunctions(20)
        val campaignFilter = IxleTraFunctions(21)
        val orderFilter = IxleTraFunctions(22)
        val cartItemFilter = IxleTraFunctions(23)
        val timeFilter = IxleTraFunctions(24)
        /**
         * In call, mode 25 throws a new Error whatever Throwable it receives; the incoming
         * Throwable is cast but not attached to the new Error.
         */
        val bundleFilter = IxleTraFunctions(25)
        val menuFilter = IxleTraFunctions(26)
        val errorMapper = IxleTraFunctions(27)
        val defaultMapper = IxleTraFunctions(28)
    }

    /**
     * Returns whether a state value passes. Each mode checks one state type, and a value of
     * another type, or null, makes the cast throw. Modes without a branch, such as 0 or 1, treat
     * the argument as an address update result and pass anything but Empty.
     */
    override fun filter(t: Any?): Boolean {
        return when (mode) {
            10 -> (t as LocationLookup.Result) !is LocationLookup.Result.InProgress
            15 -> (t as CompletedOrderFetcher.CompletedOrderResult) !is CompletedOrderFetcher.CompletedOrderResult.Idle
            16 -> (t as CreditCardsState) is CreditCardsState.Empty
            // The first cast smart-casts t, so the Dismissed check needs no cast of its own.
            17 -> (t as AppAnnouncementState) is AppAnnouncementState.Hidden || t is AppAnnouncementState.Dismissed
            18 -> (t as RewardsState) != RewardsState.Loading
            19 -> t as CampaignProgressUseCase.Result !is CampaignProgressUseCase.Result.Loading
            24 -> (t as PhoneState) != PhoneState.Done
            else -> (t as UserAddressUpdater.Result) !is UserAddressUpdater.Result.Empty
        }
    }

    /**
     * Ignores mode. Each call advances the cursor by one row and returns that row's first column
     * as a Long, or null once rows run out, so repeated calls walk the result set.
     */
    override fun apply(t: Any?): Any? {
        val cursor = t as Cursor
        return if(!cursor.moveToNext()) null else cursor.getLong(0)
    }

    /**
     * Maps or tests one value according to mode. Some branches wrap the value in a result type,
     * some read a field, and modes 11, 12 and 21 return Booleans. Unmatched modes treat the
     * argument as a nullable Order and throw an Error when it is null.
     */
    override fun call(arg: Any?): Any? {
        return when(mode) {
            2 -> {
                val entity = arg as CampaignDetailsEntity?
                if (entity != null) GsonModelFactory("campaign", CampaignRepresentationVisitBasedStatusV1::class.java, true).from(entity.contents) else null
            }
            3 -> arg as List<*>
            4 -> {
                val error = arg as Throwable
                // A Throwable with no message gives the text "null", because toString on a null
                // String? yields that word.
                AppConstantsResult.ConstantsError(error.message.toString(), error)
            }
            5 -> CreditCardsUseCase.CreditCardResult.CardPromoted(arg as CreditCard)
            6 -> OpenHoursResult.Success(arg as OpenHours)
            7 -> CampaignLoyaltyState.SuccessItemBased(arg as CampaignRepresentationItemBasedLoyaltyV1)
            8 -> (arg as IxleTraConfiguration).orderCompletionUrl
            9 -> (arg as ApiResponse).value
            // True when a Long is present; null yields false, and mode 12 below does the same for
            // a User.
            11 -> null != arg as Long?
            12 -> null != arg as User?
            21 -> arg as ItemDetailEvent !is ItemDetailEvent.ErrorBannerClicked
            // Missing special instructions become an empty string, so this branch and mode 26
            // never return null.
            22 -> (arg as IxleTraCartItem).specialInstructions ?: ""
            25 -> {
                arg as Throwable
                throw Error("Menu Item ID not found in menu")
            }
            26 -> (arg as IxleTraConfiguration).specialInstructions ?: ""
            else -> arg as Order? ?: throw Error("Could not create order")
        }
    }

    override fun isSameReadyTime(t: Any?, u: Any?): Boolean {
        // Ignores mode and compares only the selected ready time of two configurations, so
        // configurations that differ in any other field still count as the same.
        return (t as IxleTraConfiguration).selectedReadyTime == (u as IxleTraConfiguration).selectedReadyTime
    }

    /**
     * Builds availability messages in several steps. It converts timescopes to ranges in
     * readyAtTimeZone and sorts them. It joins overnight pairs, then merges runs of consecutive
     * days, then formats each result. An empty timescope list, or an available ready time, yields
     * an empty list.
     */
    override fun apply4(t: Any?, u: Any?, v: Any?, w: Any?): Any? {
        val timescopes = (t as List<Timescope>)
        // When this is null, the ready-at time zone's own id is used for formatting.
        val currentTimeZoneId = (u as String?)
        val selectedReadyTime = (v as Date)
        val readyAtTimeZone = (w as TimeZone)

        val availableRangeFactory = AvailableRangeFactory(readyAtTimeZone)

        val selectedTimeScopeMessages = arrayListOf<TextResource>()

        // The passes below compare only neighbours, so they depend on this sort placing related
        // ranges next to each other.
        var availableRanges = timescopes.map(availableRangeFactory::convert).sorted()

        // A range closing at 23:59 followed by one opening at midnight becomes a single range into the next day.
        if (availableRanges.size != 1) {
            val wrappedRanges = arrayListOf<AvailableRange>()
            var index = 1
            // Walks adjacent pairs by the index of the later element. Example: in A, B, C, A
            // closes at 23:59 and B opens at midnight, and neither is all day. That pair joins,
            // and index jumps from 1 to 3, which equals size 3, so C is appended on its own.
            while (index < availableRanges.size) {
                val pair = availableRanges.slice(index - 1..index)
                val current = pair[0]
                val next = pair[1]
                val hourRanges = pair.map { it.hourRange }.toTypedArray()
                val wrapsToNextDay = hourRanges.size != 1 &&
                        hourRanges[0].closesAt == TimeOfDay(23, 59) &&
                        !hourRanges[0].openAllDay() &&
                        hourRanges[1].opensAtMidnight() &&
                        !hourRanges[1].openAllDay()
                if (wrapsToNextDay) {
                    // The joined range keeps the first range's dates and days; only its hours are
                    // extended into the next range's hours.
                    wrappedRanges.add(AvailableRange(current.dateRange, current.dayRange, current.hourRange.wrapToRangeOnNextDay(next.hourRange)))
                    // Skipping two positions stops the consumed next range from starting another
                    // pair.
                    index += 2
                    // Without this, a single range left after a joined pair would be dropped,
                    // because the loop ends before it can become current.
                    if (index == availableRanges.size) {
                        wrappedRanges.add(availableRanges.last())
                    }
                    continue
                }
                // Only current is added here. Next is added when it becomes current in the
                // following pass, or just below when it is the last element.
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
        // Holds the current run of ranges that share dates and hours and whose day ranges follow
        // each other.
        val consecutiveRanges = arrayListOf<AvailableRange>()
        for (range in availableRanges) {
            if (consecutiveRanges.isNotEmpty()) {
                val previous = consecutiveRanges.last()
                // A run continues when the previous range's end day's next equals this range's
                // start day. Example: a Monday-only range and a Tuesday-only range, both 9:00 to
                // 17:00 over the same dates, continue a run if Monday's next is Tuesday.
                val continuesDays = previous.dateRange == range.dateRange &&
                        previous.hourRange == range.hourRange &&
                        previous.dayRange.end.next == range.dayRange.start
                if (!continuesDays) {
                    // The finished run collapses into one range that spans from the first range's
                    // start day to the last one's end day, keeping the first range's dates and
                    // hours.
                    combinedRanges.add(AvailableRange(
                            consecutiveRanges.first().dateRange,
                            Range<Day>(consecutiveRanges.first().dayRange.start, consecutiveRanges.last().dayRange.end),
                            consecutiveRanges.first().hourRange))
                    consecutiveRanges.clear()
                    consecutiveRanges.add(range)
                    continue
                }
            }
            consecutiveRanges.add(range)
        }
        // Flushes the last run, which the loop never closes; empty input leaves nothing to flush.
        if (consecutiveRanges.isNotEmpty()) {
            combinedRanges.add(AvailableRange(
                    consecutiveRanges.first().dateRange,
                    Range<Day>(consecutiveRanges.first().dayRange.start, consecutiveRanges.last().dayRange.end),
                    consecutiveRanges.first().hourRange))
        }

        // Messages are built only when the selected ready time is not available in the raw
        // timescopes. Otherwise the empty list is returned.
        if(!ReadyTimeChecks.isReadyTimeAvailable(timescopes, selectedReadyTime, readyAtTimeZone.id)) {
            selectedTimeScopeMessages.addAll(combinedRanges.map {
                val timeZoneId = currentTimeZoneId ?: readyAtTimeZone.id
                val timeScopeFormatter = TimeScopeFormatter(it, timeZoneId)

                val openTime = timeScopeFormatter.hourRange.opensAt
                val closeTime = timeScopeFormatter.hourRange.closesAt

                // Two hour pairs count as all day: midnight to the formatter's MIDNIGHT, or
                // TimeOfDay.open() to TimeOfDay.close().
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
                    // Open and close times are formatted in the chosen zone, and that zone's
                    // display name is passed as the third template argument.
                    val openAt = timeScopeFormatter.formatTime(timeScopeFormatter.hourRange.opensAt)
                    val closeAt = timeScopeFormatter.formatTime(timeScopeFormatter.hourRange.closesAt)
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
                            timeScopeFormatter.hasDates && (timeScopeFormatter.formatDate(timeScopeFormatter.dateRange.start) == timeScopeFormatter.formatDate(timeScopeFormatter.dateRange.end)) ->
                                TextResource(
                                        text = timeScopeFormatter.formatDate(timeScopeFormatter.dateRange.start)
                                )
                            // This branch is reached only when the formatted start and end differ;
                            // dates are compared after formatting, so ends that format alike took
                            // the single-date branch above.
                            timeScopeFormatter.hasDates                                        ->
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
                            // A day range whose end equals its start's previous day gets no day
                            // text.
                            timeScopeFormatter.dayRange.start.previous == timeScopeFormatter.dayRange.end ->
                                null
                            // A range of one day shows just that day's name.
                            timeScopeFormatter.dayRange.start == timeScopeFormatter.dayRange.end               ->
                                TextResource(
                                        text = timeScopeFormatter.formatDayName(timeScopeFormatter.dayRange.start)
                                )
                            else                                                                               ->
                                TextResource(
                                        resId = R.string.levelup_timescope_message_range,
                                        args = listOf(
                                                timeScopeFormatter.formatDayName(timeScopeFormatter.dayRange.start),
                                                timeScopeFormatter.formatDayName(timeScopeFormatter.dayRange.end)
                                        ),
                                        style = TextStyle.DEFAULT
                                )
                        }

                val messageInfo =
                        when {
                            // Such a day range with no dates shows only the time.
                            timeScopeFormatter.dayRange.start.previous == timeScopeFormatter.dayRange.end && !timeScopeFormatter.hasDates ->
                                TimeScopeFormatter.TimeScopeMessage.TimeMessage(time = time)
                            day != null && date != null                                                                         ->
                                TimeScopeFormatter.TimeScopeMessage.DayTimeDateMessage(
                                        day = day,
                                        time = time,
                                        date = date
                                )
                            // Without dates, only the day text and the time fill the message.
                            day != null                                                                                         ->
                                TimeScopeFormatter.TimeScopeMessage.DayTimeMessage(day = day, time = time)
                            date != null                                                                                        ->
                                TimeScopeFormatter.TimeScopeMessage.TimeDateMessage(time = time, date = date)
                            else                                                                                                ->
                                TimeScopeFormatter.TimeScopeMessage.TimeMessage(time = time)
                        }

                // Each message kind picks its own string template. A time-only message returns the
                // time resource itself, without a wrapping template.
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
                    is TimeScopeFormatter.TimeScopeMessage.TimeMessage        ->
                        messageInfo.time
                }
            })
        }

        // Holds one message per combined range, in the sorted order, or nothing when the ready
        // time was available.
        return selectedTimeScopeMessages
    }

    override fun apply2(t: Any?, u: Any?): Any? {
        return when (mode) {
            // Builds a NamedCount from a String and an Int. Other modes ignore both arguments.
            13 -> NamedCount(t as String, u as Int)
            else -> Unit
        }
    }

    /**
     * The instance holds nothing to release, so disposal does nothing.
     */
    override fun onDispose(event: CallbackEvent?) {
    }

}
