/*
 * Pairs a completed order with an optional courier and an optional phone string as a screen value
 * with equality, hashing, a string form and Parcel support. Only the order is required; courier
 * and phone may be null, and each method here handles that. The Parcel layout is order, courier,
 * phone, and the creator reads the two parcelables and then the string in that same sequence.
 */
package app.screen;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.DeliveryCourier;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;


public final class OrderConfirmationSupportScreen extends Screen {

    public static final Parcelable.Creator<OrderConfirmationSupportScreen> CREATOR = new OrderConfirmationSupportScreenCreator();
    public final String phone;
    public final DeliveryCourier courier;
    public final CompletedOrder order;

    @Override
    public final int hashCode() {
        // Folds the fields as (orderHash * 31 + courierHash) * 31 + phoneHash, with null counting
        // as 0. An order hash of 2 with no courier and no phone gives (62 + 0) * 31 + 0 = 1922.
        int hashCodeResult = 31;
        int result = order.hashCode();
        result *= hashCodeResult;
        int hashCodeCourier = courier == null ? 0 : courier.hashCode();
        int result2 = (result + hashCodeCourier) * hashCodeResult;
        String phone = this.phone;
        hashCodeCourier = phone == null ? 0 : phone.hashCode();
        return result2 + hashCodeCourier;
    }

    @Override
    public final String toString() {
        StringBuilder toStringSb = new StringBuilder("OrderConfirmationSupportScreen(order=");
        toStringSb.append(order);
        toStringSb.append(", courier=");
        toStringSb.append(courier);
        toStringSb.append(", phone=");
        return toStringSb.append(phone).append(')').toString();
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
        if (!(other instanceof OrderConfirmationSupportScreen)) {
            return false;
        }
        OrderConfirmationSupportScreen otherScreen = (OrderConfirmationSupportScreen) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(order, otherScreen.order)) {
            return false;
        }
        // areEqual treats two null couriers, or two null phones, as equal, and a null against a
        // value as different.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(courier, otherScreen.courier)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(phone, otherScreen.phone);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(order, flags);
        // A null courier is still written, so the reader gets null back at the same position.
        out.writeParcelable(courier, flags);
        out.writeString(phone);
    }

    public static final class OrderConfirmationSupportScreenCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first parcelable read is the order and the second is the courier, matching the
            // write order.
            Parcelable parcelable = parcel.readParcelable(OrderConfirmationSupportScreen.class.getClassLoader());
            Parcelable parcelable2 =
                    parcel.readParcelable(OrderConfirmationSupportScreen.class.getClassLoader());
            return new OrderConfirmationSupportScreen((CompletedOrder) parcelable,
                    (DeliveryCourier) parcelable2, parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new OrderConfirmationSupportScreen[size];
        }
    }

    public OrderConfirmationSupportScreen(CompletedOrder order,
            DeliveryCourier deliveryCourier, String phone) {
        super();
        // Only order is null-checked, so the courier and phone parameters accept null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(order, "order");
        this.order = order;
        this.courier = deliveryCourier;
        this.phone = phone;
    }
}
