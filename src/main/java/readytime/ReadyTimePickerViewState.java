/*
 * Value describing what the ready-time picker shows: the ready days, an optional selected time and
 * an optional location time zone. Only readyDays is required. The other two may be null, and
 * equals and hashCode treat null as a value of its own.
 */
package readytime;



import kotlin.jvm.internal.Intrinsics;
import app.schedule.ReadyDay;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ReadyTimePickerViewState {

    /**
     * List of [ReadyDay]s.
     */
    @NotNull
    public final List<ReadyDay> readyDays;

    /**
     * The selected ready time.
     */

    public final Date selectedReadyTime;

    /**
     * The time zone of the location.
     */
    public final String timeZone;

    public ReadyTimePickerViewState(@NotNull List<ReadyDay> readyDays, Date selectedReadyTime, String timeZone) {
        Intrinsics.checkNotNullParameter(readyDays, "readyDays");
        this.readyDays = readyDays;
        this.selectedReadyTime = selectedReadyTime;
        this.timeZone = timeZone;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ReadyTimePickerViewState(readyDays=");
        builder.append(this.readyDays);
        builder.append(", selectedReadyTime=");
        builder.append(this.selectedReadyTime);
        builder.append(", timeZone=");
        return builder.append(this.timeZone).append(')').toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyTimePickerViewState)) {
            return false;
        }
        ReadyTimePickerViewState readyTimePickerViewState = (ReadyTimePickerViewState) obj;
        // The lists compare element by element, so the ReadyDay elements must be equal and in the
        // same order.
        return Intrinsics.areEqual(this.readyDays, readyTimePickerViewState.readyDays) && Intrinsics.areEqual(this.selectedReadyTime, readyTimePickerViewState.selectedReadyTime) && Intrinsics.areEqual(this.timeZone, readyTimePickerViewState.timeZone);
    }

    public int hashCode() {
        // Fields are folded with a 31 multiplier, and a null field counts as 0. With
        // selectedReadyTime and timeZone both null, the hash is readyDays.hashCode() * 961, since
        // 31 * 31 = 961.
        int result = (this.readyDays.hashCode() * 31 + (this.selectedReadyTime == null ? 0 : this.selectedReadyTime.hashCode())) * 31;
        return result + (this.timeZone != null ? this.timeZone.hashCode() : 0);
    }
}
