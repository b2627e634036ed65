/*
 * Holds the single SettingsScreen used everywhere, created at class initialisation, and restores
 * it from a Parcel by reference.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/** Stateless screen; the parcel carries only a placeholder int. */
public final class SettingsScreen extends Screen {
    public static final SettingsScreen instance;
    public static final Parcelable.Creator<SettingsScreen> CREATOR;

    static {
        // Built before CREATOR is assigned, so the shared screen already exists whenever the
        // creator runs.
        SettingsScreen settingsScreen = new SettingsScreen();
        instance = settingsScreen;
        CREATOR = new Creator();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reading the int keeps the read and write sides the same length. Returning the
            // singleton preserves equality after a round trip, because the class relies on
            // identity equality.
            parcel.readInt();
            return SettingsScreen.instance;
        }

        @Override
        public final Object[] newArray(int size) {
            return new SettingsScreen[size];
        }
    }
}
