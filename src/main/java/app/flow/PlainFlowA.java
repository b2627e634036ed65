/*
 * Stateless flow marker that is parcelled as one int and always unparcelled to the shared
 * instance, so reading from a Parcel creates no new objects.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlainFlowA extends BaseFlow {
    public static final Parcelable.Creator<PlainFlowA> CREATOR = new ParcelCreator();

    public static final PlainFlowA instance = new PlainFlowA();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        // The written 1 carries no data but must stay paired with the readInt in createFromParcel,
        // or later reads from the same parcel would be shifted.
        parcel.writeInt(1);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            return new PlainFlowA[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Returns the shared singleton instead of constructing a new object.
            return PlainFlowA.instance;
        }
    }
}
