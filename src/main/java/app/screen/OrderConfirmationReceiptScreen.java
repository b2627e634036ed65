/*
 * Wraps one completed order as a screen value. Equality, hashing and the string form all come from
 * that order alone, and the order is stored in a Parcel as a nested parcelable.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.ixletra.CompletedOrder;

public final class OrderConfirmationReceiptScreen extends Screen {

    public static final Parcelable.Creator<OrderConfirmationReceiptScreen> CREATOR = new OrderConfirmationReceiptScreenCreator();
    public final CompletedOrder order;

    @Override
    public final String toString() {
        StringBuilder toStringSb = new StringBuilder("OrderConfirmationReceiptScreen(order=");
        toStringSb.append(order);
        toStringSb.append(')');
        return toStringSb.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderConfirmationReceiptScreen)) {
            return false;
        }
        OrderConfirmationReceiptScreen otherScreen = (OrderConfirmationReceiptScreen) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(order, otherScreen.order);
    }

    @Override
    public final int hashCode() {
        // Uses the order's own hash directly, which stays consistent with equals comparing only
        // the order.
        return order.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(order, flags);
    }

    public static final class OrderConfirmationReceiptScreenCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // This class's loader resolves the stored order class, and the cast throws a
            // ClassCastException if the parcel holds another type here.
            Parcelable parcelable = parcel.readParcelable(OrderConfirmationReceiptScreen.class.getClassLoader());
            return new OrderConfirmationReceiptScreen((CompletedOrder) parcelable);
        }

        @Override
        public final Object[] newArray(int size) {
            return new OrderConfirmationReceiptScreen[size];
        }
    }

    public OrderConfirmationReceiptScreen(CompletedOrder order) {
        super();
        // A null order is rejected, so hashCode can call order.hashCode() without a null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(order, "order");
        this.order = order;
    }
}
