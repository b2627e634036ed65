/*
 * Rewrites the ready-time selector entries of a review order list so they use a given list of
 * dates. filterItems keeps every entry in its original order. Each entry of item type 15 goes
 * through DateItemMapper, which passes the reducer's dates into the entry's copy and recomputes
 * the day index against the first of those dates. The base reduce calls filterItems before it
 * derives the error state, so these rewrites reach the returned state.
 */
package app.ixletra.review;

import app.revieworder.OrderListEntry;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateFilteredReducer extends ViewStateReducer {
    /**
     * Replacement dates for the selector. Only the first one is used for matching, and an empty
     * list leaves the item's current index in place.
     */
    public final List<Date> dates;

    public DateFilteredReducer(List<? extends Date> list) {
        this.dates = (List) list;
    }

    @Override
    public final List<OrderListEntry> filterItems(List<? extends OrderListEntry> items) {
        List<OrderListEntry> mapMatching;
        Intrinsics.checkNotNullParameter(items, "items");
        mapMatching = mapMatching(items, DateFilterTypePredicate.INSTANCE, new DateItemMapper());
        return mapMatching;
    }

    // Points the selector at the ready day matching the first date, or -1 when none matches
    final class DateItemMapper extends Lambda implements Function1 {
        DateItemMapper() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            OrderListEntry.ReadyTimeSelectorItem readyTimeSelectorItem;
            OrderListEntry.ReadyTimeSelectorItem item = (OrderListEntry.ReadyTimeSelectorItem) obj;
            Intrinsics.checkNotNullParameter(item, "it");
            List<Date> list = item.readyDays;
            int dayIndex = item.readyDayIndex;
            // With no dates the old readyDayIndex is kept, which also keeps CollectionsKt.first
            // from throwing on an empty list.
            if (!dates.isEmpty()) {
                // The search runs over the item's existing readyDays, while the match target is
                // the first of the reducer's dates.
                Iterator<Date> iterator = list.iterator();
                dayIndex = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        dayIndex = -1;
                        break;
                    }
                    Date next = iterator.next();
                    Calendar instance = Calendar.getInstance();
                    instance.setTime(next);
                    int dayOfYear = instance.get(Calendar.DAY_OF_YEAR);
                    Calendar firstDateCalendar = Calendar.getInstance();
                    firstDateCalendar.setTime(kotlin.collections.CollectionsKt.first(dates));
                    // Only the day of year is compared. For example, ready days on days 40 and 41
                    // with a first date on day 41 give index 1. If no day matches, the loop ends
                    // with -1.
                    if (dayOfYear == firstDateCalendar.get(Calendar.DAY_OF_YEAR)) {
                        break;
                    }
                    dayIndex++;
                }
            }
            // The copy receives the recomputed dayIndex and the reducer's dates; each call builds
            // a new item and leaves the original unchanged.
            readyTimeSelectorItem = OrderListEntry.ReadyTimeSelectorItem.copy(item, dayIndex, 0, dates, false, 244);
            return readyTimeSelectorItem;
        }
    }
}
