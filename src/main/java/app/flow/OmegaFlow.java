/*
 * A parcelable flow without fields, modelled as one shared instance; unparcelling returns that
 * instance rather than a copy.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OmegaFlow
        extends BaseFlow {

    public static final OmegaFlow instance = new OmegaFlow();

    public static final Parcelable.Creator<OmegaFlow> CREATOR = new Creator();

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A lone int written for createFromParcel to read and discard; the writer and the reader
        // must stay in step.
        out.writeInt(1);
    }

    public static final class Creator
            implements android.os.Parcelable.Creator<OmegaFlow> {

        public OmegaFlow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Identity holds across the parcel: the result is always OmegaFlow.instance.
            return OmegaFlow.instance;
        }

        public OmegaFlow[] newArray(int size) {
            return new OmegaFlow[size];
        }
    }

}
