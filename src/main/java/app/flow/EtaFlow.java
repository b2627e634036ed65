/*
 * A parcelable flow without state, stood for by one shared instance that unparcelling returns
 * instead of a new copy.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EtaFlow
        extends BaseFlow {

    public static final EtaFlow instance = new EtaFlow();

    public static final Parcelable.Creator<EtaFlow> CREATOR = new Creator();

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The written int holds nothing meaningful; it is read back and thrown away, so the writer
        // and the reader must match.
        out.writeInt(1);
    }

    public static final class Creator
            implements android.os.Parcelable.Creator<EtaFlow> {

        public EtaFlow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // The static instance is returned, so every unparcelled EtaFlow is that same object.
            return EtaFlow.instance;
        }

        public EtaFlow[] newArray(int size) {
            return new EtaFlow[size];
        }
    }

}
