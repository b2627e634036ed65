/*
 * Stateless flow marker written as one int and read back as the shared instance. Unlike the other
 * plain markers here, it overrides isBackEnabled to return true.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlainFlowB extends BaseFlow {
    public static final Parcelable.Creator<PlainFlowB> CREATOR = new ParcelCreator();

    public static final PlainFlowB instance = new PlainFlowB();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean isBackEnabled() {
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        // Carries no data. The matching readInt in createFromParcel consumes it so that later
        // values in the parcel stay aligned.
        parcel.writeInt(1);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            return new PlainFlowB[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Every unparcel yields this same object.
            return PlainFlowB.instance;
        }
    }
}
