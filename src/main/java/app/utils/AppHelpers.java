/*
 * Decides whether something governed by time scopes is open at a given moment. isOpenCheck picks
 * the moment, either the given timestamp or now, and returns open at once when the check is
 * disabled. isOpenAt converts every Timescope to an AvailableRange in the store's zone, then tests
 * the moment's date, weekday and time of day against each range. Matching any one scope is enough
 * to count as open.
 */
package app.utils;

import com.meldelia.levelup.core.model.hours.Day;
import com.meldelia.levelup.core.model.hours.TimeOfDay;
import com.meldelia.levelup.core.model.ixletra.Timescope;

import app.hours.AvailableRange;
import app.hours.AvailableRangeFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

/**
 * The open-hours check of menus, categories and items (the same body as db.AppHelpers).
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    /**
     * Returns true without reading the scopes when enabled is false; a null timestamp means the
     * current time.
     */
    public static final boolean isOpenCheck(boolean enabled, Long timestamp, List timeScopes, String storeTimeZone) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeScopes, "timeScopes");
        if (!enabled) {
            return true;
        }

        return timestamp != null ? isOpenAt(timeScopes, new Date(timestamp.longValue()), storeTimeZone) : isOpenAt(timeScopes, new Date(), storeTimeZone);
    }

    public static final boolean isOpenAt(List list, Date date, String str) {
        TimeZone timeZone;

        // A null zone id falls back to the device's default zone, which is then used both to build
        // the ranges and to read the moment's weekday and time.
        if (str == null || (timeZone = TimeZone.getTimeZone(str)) == null) {
            timeZone = TimeZone.getDefault();
        }
        // An empty scope list places no restriction, so the method ends by returning true.
        if (!list.isEmpty()) {
            List arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Object obj : list) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timeZone, "timeZone");
                // Every element must be a Timescope; any other element fails with a
                // ClassCastException.
                arrayList.add(new AvailableRangeFactory(timeZone).convert((Timescope) obj));
            }
            if (!arrayList.isEmpty()) {
                Iterator iterator = arrayList.iterator();

                while (iterator.hasNext()) {
                    AvailableRange timescopeAvailability = (AvailableRange) iterator.next();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timeZone, "timeZone");
                    Objects.requireNonNull(timescopeAvailability);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
                    long time = timescopeAvailability.dateRange.start.getTime();
                    long time2 = timescopeAvailability.dateRange.end.getTime();
                    long time3 = date.getTime();
                    boolean CallStatus = false;
                    // Both date bounds are inclusive, compared in milliseconds.
                    if (time <= time3 && time3 <= time2) {
                        CallStatus = true;
                    }
                    if (CallStatus) {
                        int dayOfWeek = Day.Companion.fromDate(date, timeZone).getDayOfWeek();
                        int dayOfWeek2 = timescopeAvailability.dayRange.start.getDayOfWeek();
                        // For example, a Friday-to-Monday range has its start after its end, so
                        // the check below accepts Friday through Saturday and Sunday through
                        // Monday.
                        int dayOfWeek3 = timescopeAvailability.dayRange.end.getDayOfWeek();
                        // A day range may wrap around the end of the week.
                        if (dayOfWeek2 <= dayOfWeek3 ? (dayOfWeek2 <= dayOfWeek && dayOfWeek <= dayOfWeek3) : ((dayOfWeek2 <= dayOfWeek && dayOfWeek <= Day.SATURDAY.getDayOfWeek()) || (Day.SUNDAY.getDayOfWeek() <= dayOfWeek && dayOfWeek <= dayOfWeek3))) {
                            TimeOfDay fromDate = timescopeAvailability.timeRange.getOpensAt();
                            TimeOfDay closesAt = timescopeAvailability.timeRange.getClosesAt();
                            TimeOfDay timeOfDay = TimeOfDay.Companion.fromDate(date, timeZone);
                            // Opening and closing times are both inclusive; a time outside them
                            // rejects only this scope, and the loop goes on to the next.
                            if (timeOfDay.compareTo(fromDate) < 0 || timeOfDay.compareTo(closesAt) > 0) {
                                CallStatus = false;
                            } else {
                                CallStatus = true;
                            }
                            // The first scope that matches on date, weekday and time ends the
                            // search.
                            if (CallStatus) {
                                return true;
                            }
                        } else {
                            continue;
                        }
                    }
                }
            }
            // No scope matched on all three counts, so the item is closed.
            return false;
        }
        return true;
    }
}
