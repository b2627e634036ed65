/*
 * Field-less flow marker stored in a Parcel as one int. Reading it back skips that int and yields
 * the shared instance rather than a new object.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlainFlowD extends BaseFlow {
    public static final Parcelable.Creator<PlainFlowD> CREATOR = new ParcelCreator();

    public static final PlainFlowD instance = new PlainFlowD();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        // The marker must be written and read in pairs, or any data after it in the same parcel
        // shifts.
        parcel.writeInt(1);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            return new PlainFlowD[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Always returns the same singleton once the marker int has been consumed.
            return PlainFlowD.instance;
        }
    }
}
