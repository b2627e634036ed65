/*
 * Value class for one pickup time choice: a non-null date and a flag marking it as the
 * as-soon-as-possible option.
 */
package app.schedule;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyTime {

    public final boolean isAsap;
    public final Date date;

    @Override
    public final String toString() {
        return "ReadyTime(isAsap=" + isAsap + ", date=" + date + ')';
    }

    public ReadyTime(boolean isAsap, Date date) {
        // The date is required, so equals and hashCode can use it without a null check.
        Intrinsics.checkNotNullParameter(date, "date");
        this.isAsap = isAsap;
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyTime)) {
            return false;
        }
        ReadyTime readyTime = (ReadyTime) obj;
        if (isAsap != readyTime.isAsap) {
            return false;
        }
        if (!Intrinsics.areEqual(date, readyTime.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean z = this.isAsap;
        int z2 = z ? 1 : 0;
        // Hash is the date's hash plus 31 when isAsap is set; e.g. a date hash of 100 gives 131
        // for ASAP and 100 otherwise.
        return this.date.hashCode() + (z2 * 31);
    }
}
