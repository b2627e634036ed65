/*
 * A parcelable flow with no state, represented by one shared instance that unparcelling returns
 * instead of a new object.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class IotaFlow
        extends BaseFlow {

    public static final IotaFlow instance = new IotaFlow();

    public static final Parcelable.Creator<IotaFlow> CREATOR = new Creator();

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes one int, which createFromParcel reads and discards; the pair must stay matched.
        out.writeInt(1);
    }

    public static final class Creator
            implements android.os.Parcelable.Creator<IotaFlow> {

        public IotaFlow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Returning the static instance keeps a single IotaFlow object across parcel round
            // trips.
            return IotaFlow.instance;
        }

        public IotaFlow[] newArray(int size) {
            return new IotaFlow[size];
        }
    }
}
