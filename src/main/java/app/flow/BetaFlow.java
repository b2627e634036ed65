/*
 * A stateless parcelable flow represented by one shared instance; a parcel round trip returns that
 * instance rather than a copy.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BetaFlow
        extends BaseFlow {

    public static final BetaFlow instance = new BetaFlow();

    public static final Parcelable.Creator<BetaFlow> CREATOR = new Creator();

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The int carries no data; createFromParcel reads it back and drops it, so both sides must
        // stay in step.
        out.writeInt(1);
    }

    public static final class Creator
            implements android.os.Parcelable.Creator<BetaFlow> {

        public BetaFlow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Returning the static instance keeps a single BetaFlow object after unparcelling.
            return BetaFlow.instance;
        }

        public BetaFlow[] newArray(int size) {
            return new BetaFlow[size];
        }
    }

}
