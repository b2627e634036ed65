/*
 * Stateless singleton flow. One placeholder int is its entire parcel form; the Creator reads it,
 * ignores it and returns the shared INSTANCE.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MarkerFlowF extends BaseFlow {
    public static final MarkerFlowF INSTANCE = new MarkerFlowF();

    public static final Parcelable.Creator<MarkerFlowF> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<MarkerFlowF> {
        @Override // android.os.Parcelable.Creator
        public MarkerFlowF createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the placeholder only to advance past it, keeping the parcel aligned with the
            // single writeInt below.
            parcel.readInt();
            return MarkerFlowF.INSTANCE;
        }

        @Override // android.os.Parcelable.Creator
        public MarkerFlowF[] newArray(int size) {
            return new MarkerFlowF[size];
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
