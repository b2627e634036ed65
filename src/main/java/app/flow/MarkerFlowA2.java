/*
 * Stateless singleton flow. writeToParcel writes one placeholder int, and the Creator reads and
 * discards it, then returns the shared INSTANCE. Every unparcel therefore yields that same object.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MarkerFlowA2 extends BaseFlow {
    public static final MarkerFlowA2 INSTANCE = new MarkerFlowA2();

    public static final Parcelable.Creator<MarkerFlowA2> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<MarkerFlowA2> {
        @Override // android.os.Parcelable.Creator
        public MarkerFlowA2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The read must stay so that the int written by writeToParcel is used up; without it,
            // values read after this flow from the same parcel would be misaligned.
            parcel.readInt();
            return MarkerFlowA2.INSTANCE;
        }

        @Override // android.os.Parcelable.Creator
        public MarkerFlowA2[] newArray(int size) {
            return new MarkerFlowA2[size];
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
