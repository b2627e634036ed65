/*
 * Field-less flow marker whose parcel form is a single int. createFromParcel discards that int and
 * hands back the shared instance instead of a fresh object.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlainFlowC extends BaseFlow {
    public static final Parcelable.Creator<PlainFlowC> CREATOR = new ParcelCreator();

    public static final PlainFlowC instance = new PlainFlowC();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        // The marker int has no meaning of its own, but removing it without removing the readInt
        // below would misalign the reads that follow.
        parcel.writeInt(1);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            return new PlainFlowC[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // The shared singleton is returned after the marker is consumed.
            return PlainFlowC.instance;
        }
    }
}
