/*
 * A parcelable flow with no state: one shared instance stands for it, and unparcelling hands back
 * that same object instead of building a new one.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AlphaFlow
        extends BaseFlow {

    public static final AlphaFlow instance = new AlphaFlow();

    public static final Parcelable.Creator<AlphaFlow> CREATOR = new Creator();

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes one int that createFromParcel reads and discards, so the writer and the reader
        // must change together.
        out.writeInt(1);
    }

    public static final class Creator
            implements android.os.Parcelable.Creator<AlphaFlow> {

        public AlphaFlow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Every unparcelled AlphaFlow is therefore the same object as instance.
            return AlphaFlow.instance;
        }

        public AlphaFlow[] newArray(int size) {
            return new AlphaFlow[size];
        }
    }
}
