/*
 * A parcelable flow with no state: one shared instance stands for it, and a parcel round trip
 * hands back that instance.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ThetaFlow
        extends BaseFlow {

    public static final ThetaFlow instance = new ThetaFlow();

    public static final Parcelable.Creator<ThetaFlow> CREATOR = new Creator();

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The int carries nothing; it is read back and dropped in createFromParcel, so the two
        // must change together.
        out.writeInt(1);
    }

    public static final class Creator
            implements android.os.Parcelable.Creator<ThetaFlow> {

        public ThetaFlow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Returning the static instance means no second ThetaFlow is ever created by
            // unparcelling.
            return ThetaFlow.instance;
        }

        public ThetaFlow[] newArray(int size) {
            return new ThetaFlow[size];
        }
    }

}
