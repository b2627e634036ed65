/*
 * Singleton flow carrying no data. It writes a single placeholder int, and its Creator reads that
 * int back, discards it and returns INSTANCE, so unparcelling never creates new objects.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MarkerFlowG extends BaseFlow {
    public static final MarkerFlowG INSTANCE = new MarkerFlowG();

    public static final Parcelable.Creator<MarkerFlowG> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<MarkerFlowG> {
        @Override // android.os.Parcelable.Creator
        public MarkerFlowG createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The read balances the writeInt in writeToParcel; drop one and the parcel position
            // drifts for later values.
            parcel.readInt();
            return MarkerFlowG.INSTANCE;
        }

        @Override // android.os.Parcelable.Creator
        public MarkerFlowG[] newArray(int size) {
            return new MarkerFlowG[size];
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
