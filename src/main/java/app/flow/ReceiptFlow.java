/*
 * Immutable flow identified by a single uuid string. Its Parcelable form is just that string:
 * writeToParcel writes it, and the creator reads it back into a new instance. Equality, hashing
 * and toString all rest on the uuid alone, so two instances with equal uuids are interchangeable
 * as map keys or in sets.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptFlow extends BaseFlow {
    public static final Parcelable.Creator<ReceiptFlow> CREATOR = new ReceiptFlowCreator();
    public final String uuid;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Single string payload; createFromParcel reads exactly one string to match.
        parcel.writeString(this.uuid);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReceiptFlow(uuid=");
        sb.append(this.uuid);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiptFlow)) {
            return false;
        }
        // Null-safe comparison: two null uuids count as equal, otherwise String.equals decides.
        if (!Intrinsics.areEqual(this.uuid, ((ReceiptFlow) obj).uuid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to String.hashCode, so equal uuids always give equal hashes, as equals
        // requires.
        return this.uuid.hashCode();
    }

    public static final class ReceiptFlowCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Each read builds a fresh instance rather than reusing the written one.
            return new ReceiptFlow(parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new ReceiptFlow[i];
        }
    }

    public ReceiptFlow(String uuid) {
        super();
        this.uuid = uuid;
    }
}
