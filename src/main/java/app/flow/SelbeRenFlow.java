/*
 * A flow with one optional Location field named legacyLocation. Null is allowed and is the
 * default. Equality, hashing and toString treat null as an ordinary value. The parcel holds only
 * that location, which is written and read back as null when absent.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.Location;

public final class SelbeRenFlow extends BaseFlow {
    public static final Parcelable.Creator<SelbeRenFlow> CREATOR = new SelbeRenFlowCreator();

    public final Location legacyLocation;

    public SelbeRenFlow() {
        // The arguments are default-argument markers. The three-argument constructor ignores them
        // and passes null.
        this(null, 1, null);
    }

    public SelbeRenFlow(Location location) {
        // No null check is made here, unlike the other flows, so both a null argument and a null
        // read from a parcel are accepted.
        this.legacyLocation = location;
    }

    // Default-argument constructor: the location always defaults to null.
    public SelbeRenFlow(Location location, int defaults, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelbeRenFlow)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.legacyLocation, ((SelbeRenFlow) obj).legacyLocation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Location location = this.legacyLocation;
        // A null location hashes to 0, and all flows without a location compare equal.
        return location == null ? 0 : location.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SelbeRenFlow(legacyLocation=");
        sb.append(this.legacyLocation);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        // A null location is written as a null entry, so the creator's readParcelable returns null
        // and the round trip keeps the empty case.
        parcel.writeParcelable(this.legacyLocation, i);
    }

    public static final class SelbeRenFlowCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SelbeRenFlow((Location) parcel.readParcelable(SelbeRenFlow.class.getClassLoader()));
        }

        @Override
        public final Object[] newArray(int i) {
            return new SelbeRenFlow[i];
        }
    }
}
