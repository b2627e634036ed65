/*
 * Parcelable flow that holds one non-null package name, written and read as a single string. It
 * overrides isBackEnabled to return true. Equality and hashCode follow the package name only.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

public final class ExternalAppSettingsFlow extends BaseFlow {
    public static final Parcelable.Creator<ExternalAppSettingsFlow> CREATOR = new Creator();

    public final String packageName;

    public static final class Creator implements Parcelable.Creator<ExternalAppSettingsFlow> {
        @Override // android.os.Parcelable.Creator
        public ExternalAppSettingsFlow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readString returns null if null was written; the constructor's null check would then
            // throw instead of building a flow.
            return new ExternalAppSettingsFlow(parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public ExternalAppSettingsFlow[] newArray(int size) {
            return new ExternalAppSettingsFlow[size];
        }
    }

    public ExternalAppSettingsFlow(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.packageName = packageName;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ExternalAppSettingsFlow(packageName=");
        return builder.append(this.packageName).append(')').toString();
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalAppSettingsFlow)) {
            return false;
        }
        // areEqual accepts nulls, but packageName is never null once the constructor check has
        // passed.
        return Intrinsics.areEqual(this.packageName, ((ExternalAppSettingsFlow) obj).packageName);
    }

    public int hashCode() {
        return this.packageName.hashCode();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.packageName);
    }
}
