/*
 * Carries the options for a phone verification screen. These are an optional launch source,
 * whether the back button is disabled, an explanation resource id and whether logging in with
 * another email is allowed. All four fields take part in equality, hashing and toString. The
 * parcel holds the launch source followed by three ints, and the Creator reads them in that order.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

import app.launch.ParcelableState;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyPhoneScreen extends Screen {
    public static final Parcelable.Creator<VerifyPhoneScreen> CREATOR = new Creator();
    public final boolean disableBackButton;
    public final boolean enableLoginUsingAnotherEmail;
    public final int explanationResource;
    public final ParcelableState launchSource;

    /**
     * No parameter is checked: launchSource may be null, and explanationResource is stored as
     * given.
     */
    public VerifyPhoneScreen(ParcelableState launchSource, boolean disableBackButton, int explanationResource, boolean enableLoginUsingAnotherEmail) {
        this.launchSource = launchSource;
        this.disableBackButton = disableBackButton;
        this.explanationResource = explanationResource;
        this.enableLoginUsingAnotherEmail = enableLoginUsingAnotherEmail;
    }

    @Override
    public final int hashCode() {
        ParcelableState parcelableState = this.launchSource;
        // Example: a null launch source, disableBackButton true, explanationResource 5 and the
        // last flag false give ((0 * 31 + 1) * 31 + 5) * 31 + 0 = 1116.
        return (this.enableLoginUsingAnotherEmail ? 1 : 0) + (Integer.hashCode(this.explanationResource) + ((this.disableBackButton ? 1 : 0) + ((parcelableState == null ? 0 : parcelableState.hashCode()) * 31)) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VerifyPhoneScreen(launchSource=");
        sb.append(this.launchSource);
        sb.append(", disableBackButton=");
        sb.append(this.disableBackButton);
        sb.append(", explanationResource=");
        sb.append(this.explanationResource);
        sb.append(", enableLoginUsingAnotherEmail=");
        return sb.append(this.enableLoginUsingAnotherEmail).append(')').toString();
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
        if (!(obj instanceof VerifyPhoneScreen)) {
            return false;
        }
        VerifyPhoneScreen verifyPhoneScreen = (VerifyPhoneScreen) obj;
        if (!Intrinsics.areEqual(this.launchSource, verifyPhoneScreen.launchSource)) {
            return false;
        }
        if (this.disableBackButton != verifyPhoneScreen.disableBackButton) {
            return false;
        }
        if (this.explanationResource != verifyPhoneScreen.explanationResource) {
            return false;
        }
        return this.enableLoginUsingAnotherEmail == verifyPhoneScreen.enableLoginUsingAnotherEmail;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeParcelable(this.launchSource, flags);
        parcel.writeInt(this.disableBackButton ? 1 : 0);
        parcel.writeInt(this.explanationResource);
        // Three ints follow the launch source in a row. Reordering any of them would silently
        // shift a flag into the resource id, or the resource id into a flag.
        parcel.writeInt(this.enableLoginUsingAnotherEmail ? 1 : 0);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, which matches the write order. Any nonzero
            // int reads as true for the two flags.
            return new VerifyPhoneScreen((ParcelableState) parcel.readParcelable(VerifyPhoneScreen.class.getClassLoader()), parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new VerifyPhoneScreen[size];
        }
    }
}
