/*
 * Immutable value that pairs an ASAP flag with a non-null ready time. equals compares both fields
 * and hashCode mixes them, so equal events hash alike.
 */
package readytime;


import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public final class ReadyTimePickerNavigationEvent {

    /**
     * A flag indicating if "As Soon As Possible" is selected.
     */
    public final boolean isAsap;

    /**
     * The selected ready time.
     */
    @NotNull
    public final Date selectedReadyTime;

    /**
     * The Date reference is stored as given rather than copied.
     */
    public ReadyTimePickerNavigationEvent(boolean isAsap, @NotNull Date selectedReadyTime) {
        Intrinsics.checkNotNullParameter(selectedReadyTime, "selectedReadyTime");
        this.isAsap = isAsap;
        this.selectedReadyTime = selectedReadyTime;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ReadyTimePickerNavigationEvent(isAsap=");
        builder.append(this.isAsap);
        builder.append(", selectedReadyTime=");
        builder.append(this.selectedReadyTime);
        builder.append(')');
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyTimePickerNavigationEvent)) {
            return false;
        }
        ReadyTimePickerNavigationEvent readyTimePickerNavigationEvent = (ReadyTimePickerNavigationEvent) obj;
        return this.isAsap == readyTimePickerNavigationEvent.isAsap && Intrinsics.areEqual(this.selectedReadyTime, readyTimePickerNavigationEvent.selectedReadyTime);
    }

    public int hashCode() {
        int asap = this.isAsap ? 1 : 0;
        // The flag counts as 1 or 0 times 31. With isAsap true the result is the date's hash plus
        // 31; with false it is the date's hash alone.
        return this.selectedReadyTime.hashCode() + (asap * 31);
    }
}
