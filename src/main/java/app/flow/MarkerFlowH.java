/*
 * Stateless singleton flow. writeToParcel emits one placeholder int; the Creator reads and ignores
 * it, then returns the shared INSTANCE, so restored flows are the same object.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MarkerFlowH extends BaseFlow {
    public static final MarkerFlowH INSTANCE = new MarkerFlowH();

    public static final Parcelable.Creator<MarkerFlowH> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<MarkerFlowH> {
        @Override // android.os.Parcelable.Creator
        public MarkerFlowH createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // This discarded read has to stay paired with the writeInt below so that later reads
            // from the same parcel line up.
            parcel.readInt();
            return MarkerFlowH.INSTANCE;
        }

        @Override // android.os.Parcelable.Creator
        public MarkerFlowH[] newArray(int size) {
            return new MarkerFlowH[size];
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
