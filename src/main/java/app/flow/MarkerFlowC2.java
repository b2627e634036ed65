/*
 * Singleton flow with no state. It writes one int as its whole parcel payload, and its Creator
 * reads that int, ignores it, and hands back INSTANCE.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MarkerFlowC2 extends BaseFlow {
    public static final MarkerFlowC2 INSTANCE = new MarkerFlowC2();

    public static final Parcelable.Creator<MarkerFlowC2> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<MarkerFlowC2> {
        @Override // android.os.Parcelable.Creator
        public MarkerFlowC2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reading the placeholder matters even though it is unused: it moves the parcel past
            // the int that writeToParcel wrote, keeping later reads aligned.
            parcel.readInt();
            return MarkerFlowC2.INSTANCE;
        }

        @Override // android.os.Parcelable.Creator
        public MarkerFlowC2[] newArray(int size) {
            return new MarkerFlowC2[size];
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
