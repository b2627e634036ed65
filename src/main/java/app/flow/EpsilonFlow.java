/*
 * A stateless parcelable flow: the static instance is the only value in use, and reading from a
 * parcel yields that same object.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EpsilonFlow
        extends BaseFlow {

    public static final EpsilonFlow instance = new EpsilonFlow();

    public static final Parcelable.Creator<EpsilonFlow> CREATOR = new Creator();

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes one int, paired with the readInt in createFromParcel that discards it; the two
        // must stay matched.
        out.writeInt(1);
    }

    public static final class Creator
            implements android.os.Parcelable.Creator<EpsilonFlow> {

        public EpsilonFlow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Hands back the shared instance, so no second EpsilonFlow is created by a parcel
            // round trip.
            return EpsilonFlow.instance;
        }

        public EpsilonFlow[] newArray(int size) {
            return new EpsilonFlow[size];
        }
    }

}
