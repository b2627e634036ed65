/*
 * Immutable latitude/longitude pair passed through an Android Parcel as two doubles. writeToParcel
 * and createFromParcel both use lat-then-lng order, and equals and hashCode both rely on Double's
 * bitwise comparison, so the two stay consistent.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExternalMapFlow extends BaseFlow {
    public static final Parcelable.Creator<ExternalMapFlow> CREATOR = new ParcelCreator();

    public final double lat;
    public final double lng;

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ExternalMapFlow)) {
            return false;
        }
        ExternalMapFlow externalMapFlow = (ExternalMapFlow) obj;
        // Double.compare rather than == makes NaN equal to NaN and keeps 0.0 distinct from -0.0,
        // matching Double.hashCode below.
        if (Double.compare(lat, externalMapFlow.lat) != 0) {
            return false;
        }
        if (Double.compare(lng, externalMapFlow.lng) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = Double.hashCode(lat);
        // Computes 31 * hash(lat) + hash(lng), so swapping the coordinates generally changes the
        // hash.
        return Double.hashCode(lng) + (hashCode * 31);
    }

    public final String toString() {
        return "ExternalMapFlow(lat=" + lat + ", lng=" + lng + ')';
    }

    public ExternalMapFlow(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean isBackEnabled() {
        return true;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeDouble(lat);
        parcel.writeDouble(lng);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            return new ExternalMapFlow[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments evaluate left to right, so the first readDouble goes to lat, as it was
            // written.
            return new ExternalMapFlow(parcel.readDouble(), parcel.readDouble());
        }
    }
}
