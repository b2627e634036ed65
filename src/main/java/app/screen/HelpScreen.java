/*
 * Provides a single shared HelpScreen, built when the class initialises, along with the Parcel
 * creator that returns it.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/** Stateless screen; the parcel carries only a placeholder int. */
public final class HelpScreen extends Screen {
    public static final HelpScreen instance;
    public static final Parcelable.Creator<HelpScreen> CREATOR;

    static {
        // The instance is set up first, so CREATOR can hand it out as soon as the class is ready.
        HelpScreen helpScreen = new HelpScreen();
        instance = helpScreen;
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
            // Discarding the int keeps the parcel position in step with the write. Handing back
            // the one instance matters because equality here is plain identity, with no equals
            // override.
            parcel.readInt();
            return HelpScreen.instance;
        }

        @Override
        public final Object[] newArray(int size) {
            return new HelpScreen[size];
        }
    }
}
