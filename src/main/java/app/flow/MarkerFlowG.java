package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import wc.e_2;

/**
 * Stateless flow with one shared instance. Unparceling returns INSTANCE, so identity comparison
 * still holds after an intent round trip.
 */
public final class MarkerFlowG extends BaseFlow {
    public static final MarkerFlowG INSTANCE = new MarkerFlowG();

    public static final Parcelable.Creator<MarkerFlowG> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<MarkerFlowG> {
        @Override // android.os.Parcelable.Creator
        public MarkerFlowG createFromParcel(Parcel parcel) {
            e_2.v(parcel, "parcel");
            // Consumes the placeholder int written in writeToParcel so the parcel position stays
            // aligned.
            parcel.readInt();
            return MarkerFlowG.INSTANCE;
        }

        @Override // android.os.Parcelable.Creator
        public MarkerFlowG[] newArray(int size) {
            return new MarkerFlowG[size];
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        e_2.v(parcel, "out");
        parcel.writeInt(1);
    }
}
