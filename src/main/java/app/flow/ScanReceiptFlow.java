/*
 * A flow holding a required Location and a scan reason string, both checked non-null at
 * construction. Equality and the hash use both fields. The parcel holds the location, written with
 * writeParcelable, followed by the reason. The creator reads them back in that order into the
 * checking constructor, so a null in either position throws.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.Location;

public final class ScanReceiptFlow extends BaseFlow {

    public static final Parcelable.Creator<ScanReceiptFlow> CREATOR = new ScanReceiptFlowCreator();

    public final Location location;

    public final String scanReason;

    public ScanReceiptFlow(Location location, String scanReason) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(location, "location");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanReason, "scanReason");
        this.location = location;
        this.scanReason = scanReason;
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
        if (!(obj instanceof ScanReceiptFlow)) {
            return false;
        }
        ScanReceiptFlow scanReceiptFlow = (ScanReceiptFlow) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.location, scanReceiptFlow.location)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.scanReason, scanReceiptFlow.scanReason)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: the hash is location.hashCode() * 31 plus scanReason.hashCode(). Both fields
        // are non-null, so no null branch is needed.
        return this.scanReason.hashCode() + (this.location.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ScanReceiptFlow(location=");
        sb.append(this.location);
        sb.append(", scanReason=");
        return sb.append(this.scanReason).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        // The location must be written before the reason, because the creator's arguments read
        // them in that order.
        parcel.writeParcelable(this.location, i);
        parcel.writeString(this.scanReason);
    }

    public static final class ScanReceiptFlowCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the location is read first. If
            // readParcelable yields null, the constructor check throws.
            return new ScanReceiptFlow((Location) parcel.readParcelable(ScanReceiptFlow.class.getClassLoader()),
                    parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new ScanReceiptFlow[i];
        }
    }
}
