/*
 * Singleton flow with no fields, parcelled as one placeholder int. The Creator skips that int and
 * always returns INSTANCE, so restored copies are the same object.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MarkerFlowE extends BaseFlow {
    public static final MarkerFlowE INSTANCE = new MarkerFlowE();

    public static final Parcelable.Creator<MarkerFlowE> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<MarkerFlowE> {
        @Override // android.os.Parcelable.Creator
        public MarkerFlowE createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the int that writeToParcel writes. Removing this read while keeping the
            // write would misalign anything parcelled after this flow.
            parcel.readInt();
            return MarkerFlowE.INSTANCE;
        }

        @Override // android.os.Parcelable.Creator
        public MarkerFlowE[] newArray(int size) {
            return new MarkerFlowE[size];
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
