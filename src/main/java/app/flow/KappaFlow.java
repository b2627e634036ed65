/*
 * A stateless parcelable flow: the static instance is the only value used, and reading from a
 * parcel gives back that object.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class KappaFlow
        extends BaseFlow {

    public static final KappaFlow instance = new KappaFlow();

    public static final Parcelable.Creator<KappaFlow> CREATOR = new Creator();

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The int is there only to be read back and dropped by createFromParcel, so change both
        // together.
        out.writeInt(1);
    }

    public static final class Creator
            implements android.os.Parcelable.Creator<KappaFlow> {

        public KappaFlow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Every unparcelled KappaFlow is identical to instance.
            return KappaFlow.instance;
        }

        public KappaFlow[] newArray(int size) {
            return new KappaFlow[size];
        }
    }

}
