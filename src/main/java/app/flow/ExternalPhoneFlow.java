/*
 * Immutable wrapper for one non-null phone number, passed through an Android Parcel as a single
 * string. equals, hashCode and toString all derive from that one field, and createFromParcel
 * rebuilds the value from the string that writeToParcel wrote.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExternalPhoneFlow extends BaseFlow {
    public static final Parcelable.Creator<ExternalPhoneFlow> CREATOR = new ParcelCreator();

    public final String phoneNumber;

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ExternalPhoneFlow)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(phoneNumber, ((ExternalPhoneFlow) obj).phoneNumber);
    }

    public final int hashCode() {
        // The hash is the number's own string hash, consistent with equals comparing only this
        // field.
        return phoneNumber.hashCode();
    }

    public final String toString() {
        return "ExternalPhoneFlow(phoneNumber=" + phoneNumber + ')';
    }

    public ExternalPhoneFlow(String phoneNumber) {
        super();
        // Rejects null, so hashCode can dereference the field without a check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean isBackEnabled() {
        return true;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(phoneNumber);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            return new ExternalPhoneFlow[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The constructor re-checks the string it reads, so a parcel holding null fails here.
            return new ExternalPhoneFlow(parcel.readString());
        }
    }
}
