/*
 * Carries the state for entering a code sent to a phone number: an optional launch source and the
 * required number. Equality and hashing cover both fields, and a null launch source is allowed.
 * The parcel stores the launch source before the number.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

import app.launch.ParcelableState;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyPhoneCodeScreen extends Screen {
    public static final Parcelable.Creator<VerifyPhoneCodeScreen> CREATOR = new Creator();
    public final ParcelableState launchSource;
    public final String phoneNumber;

    public VerifyPhoneCodeScreen(ParcelableState launchSource, String phoneNumber) {
        // Only phoneNumber is checked; launchSource may be null.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.launchSource = launchSource;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final int hashCode() {
        ParcelableState parcelableState = this.launchSource;
        int i = 0;
        if (parcelableState != null) {
            i = parcelableState.hashCode();
        }
        // A null launch source contributes 0. For phoneNumber "a" (hash 97), the result is 0 * 31
        // + 97 = 97.
        return this.phoneNumber.hashCode() + (i * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VerifyPhoneCodeScreen(launchSource=");
        sb.append(this.launchSource);
        sb.append(", phoneNumber=");
        return sb.append(this.phoneNumber).append(')').toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyPhoneCodeScreen)) {
            return false;
        }
        VerifyPhoneCodeScreen verifyPhoneCodeScreen = (VerifyPhoneCodeScreen) obj;
        if (!Intrinsics.areEqual(this.launchSource, verifyPhoneCodeScreen.launchSource)) {
            return false;
        }
        return Intrinsics.areEqual(this.phoneNumber, verifyPhoneCodeScreen.phoneNumber);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // writeParcelable accepts null and readParcelable gives null back, so an absent launch
        // source stays absent after a round trip.
        parcel.writeParcelable(this.launchSource, flags);
        parcel.writeString(this.phoneNumber);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in write order; a null string here fails the constructor's phoneNumber check.
            return new VerifyPhoneCodeScreen((ParcelableState) parcel.readParcelable(VerifyPhoneCodeScreen.class.getClassLoader()), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new VerifyPhoneCodeScreen[size];
        }
    }
}
