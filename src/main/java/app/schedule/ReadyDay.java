/*
 * Value class for one day of pickup choices: whether it is today, its date and its list of ready
 * times. Its equality compares all three fields, and its hash code combines them in the same
 * order.
 */
package app.schedule;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyDay {

    public final boolean isToday;
    public final Date date;
    public final List<ReadyTime> readyTimes;

    @Override
    public final String toString() {
        return "ReadyDay(isToday=" + isToday + ", date=" + date + ", readyTimes=" + readyTimes + ')';
    }

    public ReadyDay(boolean isToday, Date date, List<ReadyTime> list) {
        this.isToday = isToday;
        this.date = date;
        this.readyTimes = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyDay)) {
            return false;
        }
        ReadyDay readyDay = (ReadyDay) obj;
        if (isToday != readyDay.isToday) {
            return false;
        }
        if (!Intrinsics.areEqual(date, readyDay.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(readyTimes, readyDay.readyTimes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean z = this.isToday;
        int z2 = z ? 1 : 0;
        // Hash is readyTimes hash + (date hash + 31 * flag) * 31, with the flag being 1 for today;
        // e.g. a date hash of 10, list hash of 5 and today gives 5 + 41 * 31 = 1276.
        return this.readyTimes.hashCode() + ((this.date.hashCode() + (z2 * 31)) * 31);
    }
}
