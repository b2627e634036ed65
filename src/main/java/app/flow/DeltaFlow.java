/*
 * A parcelable flow with no fields, modelled as a single shared instance that unparcelling returns
 * instead of a fresh object.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DeltaFlow
        extends BaseFlow {

    public static final DeltaFlow instance = new DeltaFlow();

    public static final Parcelable.Creator<DeltaFlow> CREATOR = new Creator();

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A lone int is written so that createFromParcel has exactly one int to read and discard;
        // change both together.
        out.writeInt(1);
    }

    public static final class Creator
            implements android.os.Parcelable.Creator<DeltaFlow> {

        public DeltaFlow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Identity is preserved across the parcel: the result is always DeltaFlow.instance.
            return DeltaFlow.instance;
        }

        public DeltaFlow[] newArray(int size) {
            return new DeltaFlow[size];
        }
    }

}
