/*
 * A value object that carries a completed order, plus an optional delivery courier and phone
 * number, and that OrderConfirmationNavigator turns into an OrderConfirmationSupportFlow. Only the
 * order is required; courier and phone may be null. equals, hashCode and toString cover all three
 * fields, with two nulls counted as equal.
 */
package app.orderconfirmation4;

import com.meldelia.levelup.core.model.DeliveryCourier;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;


import kotlin.jvm.internal.Intrinsics;

public final class OrderConfirmationNavigationEvent {
    public final CompletedOrder order;
    public final DeliveryCourier courier;
    public final String phone;

    public OrderConfirmationNavigationEvent(CompletedOrder completedOrder, DeliveryCourier deliveryCourier, String str) {
        Intrinsics.checkNotNullParameter(completedOrder, "order");
        this.order = completedOrder;
        this.courier = deliveryCourier;
        this.phone = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderConfirmationNavigationEvent)) {
            return false;
        }
        OrderConfirmationNavigationEvent orderConfirmationNavigationEvent = (OrderConfirmationNavigationEvent) obj;
        if (!Intrinsics.areEqual(this.order, orderConfirmationNavigationEvent.order) || !Intrinsics.areEqual(this.courier, orderConfirmationNavigationEvent.courier) || !Intrinsics.areEqual(this.phone, orderConfirmationNavigationEvent.phone)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the field hashes as (order * 31 + courier) * 31 + phone, and a null field adds
        // 0. For example, order 1, courier 2 and a null phone give (31 + 2) * 31 + 0 = 1023.
        int hashCode = this.order.hashCode() * 31;
        DeliveryCourier deliveryCourier = this.courier;
        int i = 0;
        int hashCode2 = (hashCode + (deliveryCourier == null ? 0 : deliveryCourier.hashCode())) * 31;
        String str = this.phone;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("OrderConfirmationNavigationEvent(order=");
        sb.append(this.order);
        sb.append(", courier=");
        sb.append(this.courier);
        sb.append(", phone=");
        return sb.append(this.phone).append(')').toString();
    }
}
