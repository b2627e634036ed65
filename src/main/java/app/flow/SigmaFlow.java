/*
 * A stateless parcelable flow represented by a single shared instance, which unparcelling returns
 * rather than a new object.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SigmaFlow
        extends BaseFlow {

    public static final SigmaFlow instance = new SigmaFlow();

    public static final Parcelable.Creator<SigmaFlow> CREATOR = new Creator();

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes one int that createFromParcel reads and discards; keep the two matched.
        out.writeInt(1);
    }

    public static final class Creator
            implements android.os.Parcelable.Creator<SigmaFlow> {

        public SigmaFlow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Every SigmaFlow read from a parcel is therefore the same object as instance.
            return SigmaFlow.instance;
        }

        public SigmaFlow[] newArray(int size) {
            return new SigmaFlow[size];
        }
    }
}
