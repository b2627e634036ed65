/*
 * A stateless parcelable flow, modelled as one shared instance that unparcelling returns instead
 * of a copy.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ZetaFlow
        extends BaseFlow {

    public static final ZetaFlow instance = new ZetaFlow();

    public static final Parcelable.Creator<ZetaFlow> CREATOR = new Creator();

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes a single int for createFromParcel to read and discard; the writer and the reader
        // must stay in step.
        out.writeInt(1);
    }

    public static final class Creator
            implements android.os.Parcelable.Creator<ZetaFlow> {

        public ZetaFlow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Identity is preserved: every unparcelled ZetaFlow is instance.
            return ZetaFlow.instance;
        }

        public ZetaFlow[] newArray(int size) {
            return new ZetaFlow[size];
        }
    }
}
