/*
 * A Parcelable picker destination with two variants. Home carries one location-picker flag,
 * written to the parcel as an int. Unspecified is meant to be used through its single INSTANCE.
 * Each variant has its own CREATOR. Home restores its flag from the parcel, while Unspecified
 * writes 1, and its creator reads and discards that int before returning the shared instance. Home
 * compares by its flag; Unspecified keeps identity equality.
 */
package evdafen;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public abstract class PickerDestination implements Parcelable {

    public PickerDestination() {
    }

    /**
     * The marker constructor is what both variants call through super(null). It does nothing
     * beyond the no-argument constructor.
     */
    public PickerDestination(DefaultConstructorMarker marker) {
    }

    public static final class Home extends PickerDestination {
        public static final Parcelable.Creator<Home> CREATOR = new HomeCreator();
        public final boolean isLocationPickerMode;

        public Home() {
            // With no argument, the flag defaults to false.
            this(false);
        }

        @Override
        public final String toString() {
            return "Home(isLocationPickerMode=" + this.isLocationPickerMode + ')';
        }

        public Home(final boolean isLocationPickerMode) {
            super(null);
            this.isLocationPickerMode = isLocationPickerMode;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Home)) {
                return false;
            }
            final Home home = (Home)o;
            // Two Home values are equal exactly when their flags match.
            return this.isLocationPickerMode == home.isLocationPickerMode;
        }

        @Override
        public final int hashCode() {
            boolean value = this.isLocationPickerMode;
            if (value) {
                value = true;
            }
            // The hash is 1 for true and 0 for false, which stays consistent with equals.
            final int result = value ? 1 : 0;
            return result;
        }

        @Override
        public final void writeToParcel(final Parcel dest, final int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            // The flag is written as 1 or 0. createFromParcel treats any non-zero value as true,
            // so the flag survives the round trip.
            dest.writeInt((int)(this.isLocationPickerMode ? 1 : 0));
        }

        public static final class HomeCreator implements Parcelable.Creator<Home> {
            @Override
            public final Home[] newArray(final int size) {
                return new Home[size];
            }

            @Override
            public final Home createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                final int int1 = parcel.readInt();
                // Reads exactly the one int that writeToParcel wrote, so reads and writes stay in
                // step.
                return new Home(int1 != 0);
            }
        }
    }

    public static final class Unspecified extends PickerDestination {

        /**
         * createFromParcel returns this instance. Because equals is not overridden, an unparcelled
         * value is identical to it, while an object built with new Unspecified() is not.
         */
        public static final Unspecified INSTANCE = new Unspecified();
        public static final Parcelable.Creator<Unspecified> CREATOR = new UnspecifiedCreator();

        public Unspecified() {
            super(null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(final Parcel dest, final int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            // Writes a single int so the parcel is not empty, and the creator consumes it.
            dest.writeInt(1);
        }

        public static final class UnspecifiedCreator implements Parcelable.Creator<Unspecified> {
            @Override
            public final Unspecified createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The value is discarded; reading it only moves the parcel past the int written
                // above.
                parcel.readInt();
                return Unspecified.INSTANCE;
            }

            @Override
            public final Unspecified[] newArray(final int size) {
                return new Unspecified[size];
            }
        }
    }
}
