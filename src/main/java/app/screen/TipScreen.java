/*
 * Carries the inputs of a tip screen: the tip amount, the cart total and whether to show the
 * total. Both amounts are required, and equality covers all three fields. The parcel must keep the
 * order tip, then total, then flag. Both amounts share a type, so a swap would go unnoticed.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.meldelia.levelup.core.model.MonetaryValue;

public final class TipScreen extends Screen {
    public static final Parcelable.Creator<TipScreen> CREATOR = new Creator();
    public final MonetaryValue cartTotal;
    public final boolean showTotal;
    public final MonetaryValue tipAmount;

    /**
     * The Kotlin checks throw NullPointerException for a null amount, including one read back as
     * null from a parcel.
     */
    public TipScreen(MonetaryValue tipAmount, MonetaryValue cartTotal, boolean showTotal) {
        Intrinsics.checkNotNullParameter(tipAmount, "tipAmount");
        Intrinsics.checkNotNullParameter(cartTotal, "cartTotal");
        this.tipAmount = tipAmount;
        this.cartTotal = cartTotal;
        this.showTotal = showTotal;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.tipAmount.hashCode() * 31;
        int combined = (this.cartTotal.hashCode() + hashCode) * 31;
        // Example: with hash 2 for tipAmount, hash 3 for cartTotal and showTotal true, (2 * 31 +
        // 3) * 31 + 1 = 2016.
        return combined + (this.showTotal ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TipScreen(tipAmount=");
        sb.append(this.tipAmount);
        sb.append(", cartTotal=");
        sb.append(this.cartTotal);
        sb.append(", showTotal=");
        return sb.append(this.showTotal).append(')').toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TipScreen)) {
            return false;
        }
        TipScreen tipScreen = (TipScreen) obj;
        if (!Intrinsics.areEqual(this.tipAmount, tipScreen.tipAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cartTotal, tipScreen.cartTotal)) {
            return false;
        }
        return this.showTotal == tipScreen.showTotal;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeParcelable(this.tipAmount, flags);
        parcel.writeParcelable(this.cartTotal, flags);
        parcel.writeInt(this.showTotal ? 1 : 0);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The two readParcelable calls run left to right. The first value read becomes
            // tipAmount and the second becomes cartTotal, mirroring the write order.
            return new TipScreen((MonetaryValue) parcel.readParcelable(TipScreen.class.getClassLoader()), (MonetaryValue) parcel.readParcelable(TipScreen.class.getClassLoader()), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new TipScreen[size];
        }
    }
}
