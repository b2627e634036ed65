/*
 * A parcelable singleton flow: writeToParcel writes one int and the Creator reads that int back
 * before returning the shared instance.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stateless flow that dismisses the current screen; the parcel holds one int 1 and
 * createFromParcel always returns the one instance.
 */
public final class DismissFlow extends BaseFlow {
    public static final DismissFlow INSTANCE = new DismissFlow();
    /**
     * An alias of INSTANCE, so identity checks hold whichever name is used.
     */
    public static final DismissFlow instance = INSTANCE;
    public static final Parcelable.Creator<DismissFlow> CREATOR = new Creator();

    private DismissFlow() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<DismissFlow> {
        @Override
        public final DismissFlow createFromParcel(Parcel parcel) {
            // Read and discarded only to keep the parcel position matched with writeToParcel.
            parcel.readInt();
            return DismissFlow.INSTANCE;
        }

        @Override
        public final DismissFlow[] newArray(int i) {
            return new DismissFlow[i];
        }
    }
}
