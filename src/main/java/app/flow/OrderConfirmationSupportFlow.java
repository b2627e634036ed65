/*
 * Carries a required CompletedOrder plus an optional DeliveryCourier and phone string through an
 * Android Parcel. writeToParcel writes order, courier and phone in that order, and
 * createFromParcel reads them in the same order into the constructor, so both sides must change
 * together. Only the order is null-checked. Courier and phone may be null, which is why hashCode
 * guards them and equals compares them with the null-tolerant Intrinsics.areEqual.
 */
package app.flow;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.DeliveryCourier;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;

public final class OrderConfirmationSupportFlow extends BaseFlow {
    public static final Parcelable.Creator<OrderConfirmationSupportFlow> CREATOR = new ParcelCreator();

    public final DeliveryCourier courier;
    public final String phone;
    public final CompletedOrder order;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OrderConfirmationSupportFlow)) {
            return false;
        }
        OrderConfirmationSupportFlow other = (OrderConfirmationSupportFlow) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(order, other.order)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(courier, other.courier)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(phone, other.phone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The order is non-null after the constructor's check, so it is dereferenced directly.
        int result = order.hashCode() * 31;
        DeliveryCourier deliveryCourier = courier;
        int phoneHash = 0;
        // Computes (31 * order.hashCode() + courierHash) * 31 + phoneHash, where a null courier or
        // phone contributes 0. For example, with both null the result is 961 * order.hashCode().
        int hashCode = (result + (deliveryCourier == null ? 0 : deliveryCourier.hashCode())) * 31;
        String phoneValue = phone;
        if (phoneValue != null) {
            phoneHash = phoneValue.hashCode();
        }
        return hashCode + phoneHash;
    }

    @Override
    public final String toString() {
        return "OrderConfirmationSupportFlow(order=" + order + ", courier=" + courier + ", phone=" + phone + ')';
    }

    public OrderConfirmationSupportFlow(CompletedOrder completedOrder, DeliveryCourier deliveryCourier, String phone) {
        super();
        // Only the order is required; courier and phone are stored as given, including null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completedOrder, "order");
        order = completedOrder;
        courier = deliveryCourier;
        this.phone = phone;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeParcelable(order, flags);
        // writeParcelable accepts null, so a missing courier round-trips as null.
        parcel.writeParcelable(courier, flags);
        parcel.writeString(phone);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            return new OrderConfirmationSupportFlow[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each readParcelable consumes exactly what its matching write produced, so the order
            // and then the courier must be read before the phone string.
            return new OrderConfirmationSupportFlow((CompletedOrder) parcel.readParcelable(OrderConfirmationSupportFlow.class.getClassLoader()),
                    (DeliveryCourier) parcel.readParcelable(OrderConfirmationSupportFlow.class.getClassLoader()), parcel.readString());
        }
    }
}
