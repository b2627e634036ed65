/*
 * Wraps one CompletedOrder so it can be carried through an Android Parcel. The order is written as
 * a nested Parcelable and read back with this class's class loader. Equality, hashing and the
 * string form delegate entirely to the order, so two flows are equal exactly when their orders are
 * equal.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.ixletra.CompletedOrder;

public final class OrderConfirmationReceiptFlow extends BaseFlow {
    public static final Parcelable.Creator<OrderConfirmationReceiptFlow> CREATOR = new ParcelCreator();

    public final CompletedOrder order;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OrderConfirmationReceiptFlow)) {
            return false;
        }
        OrderConfirmationReceiptFlow other = (OrderConfirmationReceiptFlow) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(order, other.order)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return order.hashCode();
    }

    @Override
    public final String toString() {
        return "OrderConfirmationReceiptFlow(order=" + order + ')';
    }

    public OrderConfirmationReceiptFlow(CompletedOrder completedOrder) {
        super();
        // Null is rejected, which lets hashCode call order.hashCode() without a guard.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completedOrder, "order");
        order = completedOrder;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        // Passes flags through, so the nested order's writeToParcel receives the same write flags.
        parcel.writeParcelable(order, flags);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            return new OrderConfirmationReceiptFlow[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The class loader resolves the concrete Parcelable class. A null read from the parcel
            // fails the constructor's check.
            return new OrderConfirmationReceiptFlow((CompletedOrder) parcel.readParcelable(OrderConfirmationReceiptFlow.class.getClassLoader()));
        }
    }
}
