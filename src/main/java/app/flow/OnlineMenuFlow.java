/*
 * Parcelable flow with two booleans, shouldValidateUrlPrefix and backEnabled. Each is stored in
 * the parcel as an int of 1 or 0, in that fixed order. The no-argument constructor defaults to
 * validation on and back off. Equality compares both flags, and hashCode packs them into one of
 * four values.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineMenuFlow extends BaseFlow {
    public static final Parcelable.Creator<OnlineMenuFlow> CREATOR = new Creator();

    public final boolean shouldValidateUrlPrefix;
    public final boolean backEnabled;

    public static final class Creator implements Parcelable.Creator<OnlineMenuFlow> {
        @Override // android.os.Parcelable.Creator
        public OnlineMenuFlow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // backEnabled starts true and is cleared only when the second int is 0, the same rule
            // applied to the first flag: any nonzero int reads as true.
            boolean backEnabled = true;
            // The first int is the validation flag, matching the write order in writeToParcel;
            // swapping either side would exchange the two flags.
            boolean shouldValidateUrlPrefix = parcel.readInt() != 0;
            if (parcel.readInt() == 0) {
                backEnabled = false;
            }
            return new OnlineMenuFlow(shouldValidateUrlPrefix, backEnabled);
        }

        @Override // android.os.Parcelable.Creator
        public OnlineMenuFlow[] newArray(int size) {
            return new OnlineMenuFlow[size];
        }
    }

    /**
     * Defaults: URL prefix validation is on and back is disabled, e.g. toString gives
     * OnlineMenuFlow(shouldValidateUrlPrefix=true, backEnabled=false).
     */
    public OnlineMenuFlow() {
        this.shouldValidateUrlPrefix = true;
        this.backEnabled = false;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("OnlineMenuFlow(shouldValidateUrlPrefix=");
        builder.append(this.shouldValidateUrlPrefix);
        builder.append(", backEnabled=");
        return builder.append(this.backEnabled).append(')').toString();
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnlineMenuFlow)) {
            return false;
        }
        OnlineMenuFlow onlineMenuFlow = (OnlineMenuFlow) obj;
        if (this.shouldValidateUrlPrefix != onlineMenuFlow.shouldValidateUrlPrefix) {
            return false;
        }
        return this.backEnabled == onlineMenuFlow.backEnabled;
    }

    public int hashCode() {
        // Worked example: validate true and back false give 1*31+0 = 31; both true give 32; both
        // false give 0; back alone gives 1, so the four combinations never collide.
        int result = (this.shouldValidateUrlPrefix ? 1 : 0) * 31;
        return result + (this.backEnabled ? 1 : 0);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.shouldValidateUrlPrefix ? 1 : 0);
        parcel.writeInt(this.backEnabled ? 1 : 0);
    }

    public OnlineMenuFlow(boolean shouldValidateUrlPrefix, boolean backEnabled) {
        this.shouldValidateUrlPrefix = shouldValidateUrlPrefix;
        this.backEnabled = backEnabled;
    }
}
