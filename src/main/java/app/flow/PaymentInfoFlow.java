/*
 * Immutable pair of boolean options passed through an Android Parcel as two ints. The two-boolean
 * constructor is the primary one; the mask constructor and the no-argument constructor fill in
 * defaults, and both leave shouldShowSkip false. Parcel order is shouldShowSkip then
 * shouldFinishAfterAddCard, which matches the primary constructor's parameter order, so
 * createFromParcel can pass its reads straight through.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentInfoFlow extends BaseFlow {
    public static final Parcelable.Creator<PaymentInfoFlow> CREATOR = new ParcelCreator();

    public final boolean shouldFinishAfterAddCard;
    public final boolean shouldShowSkip;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PaymentInfoFlow)) {
            return false;
        }
        PaymentInfoFlow other = (PaymentInfoFlow) obj;
        if (shouldShowSkip != other.shouldShowSkip) {
            return false;
        }
        if (shouldFinishAfterAddCard != other.shouldFinishAfterAddCard) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = shouldShowSkip ? 1 : 0;
        // Computes 31 * skip + finish over 0/1 values, so the four combinations hash to 0, 1, 31
        // and 32.
        return (result * 31) + (shouldFinishAfterAddCard ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "PaymentInfoFlow(shouldShowSkip=" + shouldShowSkip + ", shouldFinishAfterAddCard=" + shouldFinishAfterAddCard + ')';
    }

    public PaymentInfoFlow(boolean shouldShowSkip, boolean shouldFinishAfterAddCard) {
        this.shouldShowSkip = shouldShowSkip;
        this.shouldFinishAfterAddCard = shouldFinishAfterAddCard;
    }

    // Bit 2 of the mask selects the default value for shouldFinishAfterAddCard.
    public PaymentInfoFlow(boolean shouldFinishAfterAddCard, int defaults) {
        // shouldShowSkip is always false on this path. For example, defaults 3 has bit 2 set and
        // ignores the boolean argument, giving (false, false).
        this(false, (defaults & 2) != 0 ? false : shouldFinishAfterAddCard);
    }

    public PaymentInfoFlow() {
        // Same result as PaymentInfoFlow(false, false).
        this(false, 3);
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        // Booleans are stored as 1/0 ints, skip first to match the read order.
        parcel.writeInt(shouldShowSkip ? 1 : 0);
        parcel.writeInt(shouldFinishAfterAddCard ? 1 : 0);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            return new PaymentInfoFlow[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each nonzero int reads back as true, mirroring the 1/0 writes.
            return new PaymentInfoFlow(parcel.readInt() != 0, parcel.readInt() != 0);
        }
    }
}
