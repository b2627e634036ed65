/*
 * Parcelable flow carrying one non-null MonetaryValue. The value is written with writeParcelable
 * and read back with readParcelable using this class's class loader. Equality and hashCode
 * delegate to MonetaryValue's own equals and hashCode.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.MonetaryValue;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingAutoReloadFlow extends BaseFlow {
    public static final Parcelable.Creator<OnboardingAutoReloadFlow> CREATOR = new Creator();

    public final MonetaryValue addedValue;

    public static final class Creator implements Parcelable.Creator<OnboardingAutoReloadFlow> {
        @Override // android.os.Parcelable.Creator
        public OnboardingAutoReloadFlow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The class loader is needed to resolve the MonetaryValue class from its recorded
            // name. If null was written, readParcelable returns null and the constructor's check
            // throws.
            return new OnboardingAutoReloadFlow((MonetaryValue) parcel.readParcelable(OnboardingAutoReloadFlow.class.getClassLoader()));
        }

        @Override // android.os.Parcelable.Creator
        public OnboardingAutoReloadFlow[] newArray(int size) {
            return new OnboardingAutoReloadFlow[size];
        }
    }

    public OnboardingAutoReloadFlow(MonetaryValue addedValue) {
        Intrinsics.checkNotNullParameter(addedValue, "addedValue");
        this.addedValue = addedValue;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("OnboardingAutoReloadFlow(addedValue=");
        return builder.append(this.addedValue).append(')').toString();
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingAutoReloadFlow)) {
            return false;
        }
        // Delegates to MonetaryValue.equals, so two flows are equal exactly when their added
        // values are.
        return Intrinsics.areEqual(this.addedValue, ((OnboardingAutoReloadFlow) obj).addedValue);
    }

    public int hashCode() {
        return this.addedValue.hashCode();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // writeParcelable records the value's class name ahead of its data, which is what lets
        // readParcelable locate the matching creator.
        parcel.writeParcelable(this.addedValue, flags);
    }
}
