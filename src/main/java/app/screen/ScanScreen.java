/*
 * Keeps one ScanScreen instance for the whole process and supplies a Parcel creator that returns
 * it instead of building new objects.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/** Stateless screen; the parcel carries only a placeholder int. */
public final class ScanScreen extends Screen {
    public static final ScanScreen instance;
    public static final Parcelable.Creator<ScanScreen> CREATOR;

    static {
        // Initialising the instance before CREATOR guarantees the creator has something to return.
        ScanScreen scanScreen = new ScanScreen();
        instance = scanScreen;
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
            // Consuming the written int keeps later reads from the same parcel aligned. The shared
            // instance is returned because equality falls back to identity here.
            parcel.readInt();
            return ScanScreen.instance;
        }

        @Override
        public final Object[] newArray(int size) {
            return new ScanScreen[size];
        }
    }
}
