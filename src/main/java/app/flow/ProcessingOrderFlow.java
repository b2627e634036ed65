/*
 * Immutable pair of an optional phone number and a required Source, sent through an Android
 * Parcel. The phone is written as a string and the source as its enum constant name, which
 * createFromParcel turns back into the constant with Source.valueOf. Renaming or removing a
 * constant therefore stops older parcels holding that name from being read. The mask constructor
 * and the no-argument constructor supply defaults before delegating to the primary one.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProcessingOrderFlow extends BaseFlow {
    public static final Parcelable.Creator<ProcessingOrderFlow> CREATOR = new ParcelCreator();

    public final String phoneNumber;
    public final Source source;

    public enum Source {
        ORDER_AHEAD,
        SCAN_TO_PAY
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProcessingOrderFlow)) {
            return false;
        }
        ProcessingOrderFlow processingOrderFlow = (ProcessingOrderFlow) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(phoneNumber, processingOrderFlow.phoneNumber)) {
            return false;
        }
        // Enum constants are singletons, so identity comparison is enough for source.
        if (source != processingOrderFlow.source) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String number = phoneNumber;
        int hashCode;
        if (number == null) {
            hashCode = 0;
        } else {
            hashCode = number.hashCode();
        }
        int sourceHash = source.hashCode();
        // Computes 31 * phoneHash + source.hashCode(), where a null phone contributes 0.
        return sourceHash + (hashCode * 31);
    }

    public final String toString() {
        return "ProcessingOrderFlow(phoneNumber=" + phoneNumber + ", source=" + source + ')';
    }

    public ProcessingOrderFlow(String phoneNumber, Source source) {
        super();
        // Only source is required; phoneNumber may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        this.phoneNumber = phoneNumber;
        this.source = source;
    }

    // Bit 1 of the mask defaults the phone number, bit 2 defaults the source.
    public ProcessingOrderFlow(String phoneNumber, int defaults) {
        // For example, defaults 3 sets both bits: the phone becomes null and the source
        // ORDER_AHEAD, whatever phone was passed.
        this((defaults & 1) != 0 ? null : phoneNumber, (defaults & 2) != 0 ? Source.ORDER_AHEAD : null);
    }

    public ProcessingOrderFlow() {
        this(null, 3);
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(phoneNumber);
        // name() stores the constant by its identifier, not its ordinal, so reordering the
        // constants does not affect parcels.
        parcel.writeString(source.name());
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            return new ProcessingOrderFlow[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException if the stored name matches no constant.
            return new ProcessingOrderFlow(parcel.readString(), Source.valueOf(parcel.readString()));
        }
    }
}
