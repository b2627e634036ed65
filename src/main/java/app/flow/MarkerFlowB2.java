/*
 * Stateless singleton flow whose parcel form is a single placeholder int. The Creator consumes
 * that int and always returns the shared INSTANCE, so identity holds across unparcelling.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MarkerFlowB2 extends BaseFlow {
    public static final MarkerFlowB2 INSTANCE = new MarkerFlowB2();

    public static final Parcelable.Creator<MarkerFlowB2> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<MarkerFlowB2> {
        @Override // android.os.Parcelable.Creator
        public MarkerFlowB2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The value is thrown away, but reading it keeps the parcel position in step with the
            // one int that writeToParcel wrote.
            parcel.readInt();
            return MarkerFlowB2.INSTANCE;
        }

        @Override // android.os.Parcelable.Creator
        public MarkerFlowB2[] newArray(int size) {
            return new MarkerFlowB2[size];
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
