/*
 * Parcelable flow holding a tip amount, a cart total and a flag for showing the total. Both
 * amounts are non-null MonetaryValues written with writeParcelable and read back in the same
 * order, followed by the flag as an int. Besides the full constructor, a bitmask constructor fills
 * in zero amounts and the flag, and the no-argument constructor uses it with every bit set.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.MonetaryValue;

import kotlin.jvm.internal.Intrinsics;


public final class TipFlow extends BaseFlow {
    public static final Parcelable.Creator<TipFlow> CREATOR = new Creator();

    public final MonetaryValue tipAmount;
    public final MonetaryValue cartTotal;
    public final boolean showTotal;

    public static final class Creator implements Parcelable.Creator<TipFlow> {
        @Override // android.os.Parcelable.Creator
        public TipFlow createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments evaluate left to right, so the tip is read first, then the cart total,
            // then the flag, matching writeToParcel.
            return new TipFlow((MonetaryValue) parcel.readParcelable(TipFlow.class.getClassLoader()), (MonetaryValue) parcel.readParcelable(TipFlow.class.getClassLoader()), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public TipFlow[] newArray(int size) {
            return new TipFlow[size];
        }
    }

    public TipFlow(MonetaryValue tipAmount, MonetaryValue cartTotal, boolean showTotal) {
        Intrinsics.checkNotNullParameter(tipAmount, "tipAmount");
        Intrinsics.checkNotNullParameter(cartTotal, "cartTotal");
        this.tipAmount = tipAmount;
        this.cartTotal = cartTotal;
        this.showTotal = showTotal;
    }

    // Bits 1 and 2 replace the amounts with zero values; bit 4 turns showTotal on.
    public TipFlow(MonetaryValue tipAmount, MonetaryValue cartTotal, int defaults) {
        // When a bit is set the passed amount is ignored even if it is non-null; when it is clear,
        // the passed value must be non-null or the checks below throw.
        if ((defaults & 1) != 0) {
            tipAmount = new MonetaryValue(0L);
        }
        if ((defaults & 2) != 0) {
            cartTotal = new MonetaryValue(0L);
        }
        Intrinsics.checkNotNullParameter(tipAmount, "tipAmount");
        Intrinsics.checkNotNullParameter(cartTotal, "cartTotal");
        this.tipAmount = tipAmount;
        this.cartTotal = cartTotal;
        // Unlike the amounts, showTotal takes no caller value: a clear bit 4 means false. For
        // example, defaults 3 gives two zero amounts and showTotal false.
        this.showTotal = (defaults & 4) != 0;
    }

    public TipFlow() {
        // 7 sets bits 1, 2 and 4, giving a zero tip, a zero total and showTotal true; the null
        // arguments are replaced before the null checks run.
        this(null, null, 7);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("TipFlow(tipAmount=");
        builder.append(this.tipAmount);
        builder.append(", cartTotal=");
        builder.append(this.cartTotal);
        builder.append(", showTotal=");
        return builder.append(this.showTotal).append(')').toString();
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TipFlow)) {
            return false;
        }
        TipFlow tipFlow = (TipFlow) obj;
        // All three fields must match; MonetaryValue.equals decides the amount comparisons.
        if (!Intrinsics.areEqual(this.tipAmount, tipFlow.tipAmount) || !Intrinsics.areEqual(this.cartTotal, tipFlow.cartTotal) || this.showTotal != tipFlow.showTotal) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Worked example: with amount hashes t and c and showTotal true, the result is (c + 31t) *
        // 31 + 1.
        return (this.cartTotal.hashCode() + this.tipAmount.hashCode() * 31) * 31 + (this.showTotal ? 1 : 0);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeParcelable(this.tipAmount, flags);
        parcel.writeParcelable(this.cartTotal, flags);
        parcel.writeInt(this.showTotal ? 1 : 0);
    }
}
