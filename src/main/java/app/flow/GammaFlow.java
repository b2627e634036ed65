/*
 * A stateless parcelable flow: one shared instance stands for it, and unparcelling returns that
 * instance rather than a copy.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class GammaFlow
        extends BaseFlow {

    public static final GammaFlow instance = new GammaFlow();

    public static final Parcelable.Creator<GammaFlow> CREATOR = new Creator();

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A single int that createFromParcel reads and discards; keep the two sides in step.
        out.writeInt(1);
    }

    public static final class Creator
            implements android.os.Parcelable.Creator<GammaFlow> {

        public GammaFlow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Every GammaFlow read from a parcel is therefore identical to instance.
            return GammaFlow.instance;
        }

        public GammaFlow[] newArray(int size) {
            return new GammaFlow[size];
        }
    }

}
