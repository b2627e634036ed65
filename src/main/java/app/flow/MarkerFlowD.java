/*
 * Stateless singleton flow. writeToParcel emits one placeholder int; the Creator reads and drops
 * it, then returns the shared INSTANCE, so every unparcel yields the same object.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MarkerFlowD extends BaseFlow {
    public static final MarkerFlowD INSTANCE = new MarkerFlowD();

    public static final Parcelable.Creator<MarkerFlowD> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<MarkerFlowD> {
        @Override // android.os.Parcelable.Creator
        public MarkerFlowD createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The value is discarded, but this read has to mirror the single writeInt, or values
            // read later from the same parcel would shift.
            parcel.readInt();
            return MarkerFlowD.INSTANCE;
        }

        @Override // android.os.Parcelable.Creator
        public MarkerFlowD[] newArray(int size) {
            return new MarkerFlowD[size];
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }
}
