/*
 * Turns each order in an order list into a transaction-history row, keeping list order. items()
 * parses the order's creation time in the device's default time zone and picks a display name:
 * either the merchant name, or the location name with the street address as fallback. It then puts
 * in a zero total when none is requested and flags the row by whether no refund time is recorded.
 * Any throwable raised while building the list reaches the caller unchanged.
 */
package app.orders2;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.Order;
import com.meldelia.levelup.core.model.OrdersList;

import dates.DateUtils;

import ui.feed.ListItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;

import listing.ItemsProvider;

import text.TextResource;

import transactionhistory2.TransactionHistoryItem;

import kotlin.jvm.internal.Intrinsics;

public final class OrderHistoryMapper implements ItemsProvider {

    public final OrdersList ordersList;
    public final boolean showMerchantName;

    public OrderHistoryMapper(OrdersList ordersList, boolean z) {
        Intrinsics.checkNotNullParameter(ordersList, "ordersList");
        this.ordersList = ordersList;
        this.showMerchantName = z;
    }

    @Override // listing.ItemsProvider
    public final List<ListItem> items() {
        try {
            String merchantName;
            OrdersList ordersList = this.ordersList;
            // Only presizes the result list; 10 is used as the capacity when the orders cannot be
            // counted as a collection.
            int size = CollectionsKt.collectionSizeOrDefault(ordersList, 10);
            ArrayList arrayList = new ArrayList(size);
            Iterator it = ordersList.iterator();
            while (it.hasNext()) {
                Order order = (Order) it.next();
                Intrinsics.checkNotNullExpressionValue(order, "it");
                Date d = DateUtils.parseIsoDatetime(order.getCreatedAt(), TimeZone.getDefault());
                Intrinsics.checkNotNullExpressionValue(d, "parseIsoDatetime(order.c…t, TimeZone.getDefault())");
                // With showMerchantName off, a null or empty location name falls back to the
                // street address; e.g. a location name of "" selects the street address.
                if (this.showMerchantName) {
                    merchantName = order.getMerchantName();
                } else {
                    String locationName = order.getLocationName();
                    if (!(locationName == null || locationName.length() == 0)) {
                        merchantName = order.getLocationName();
                    } else {
                        merchantName = order.getLocationStreetAddress();
                    }
                }
                // A null name from any of these getters becomes an empty string, so the text
                // resource always receives a string.
                if (merchantName == null) {
                    merchantName = "";
                }
                TextResource textResource = new TextResource(null, merchantName, null, null, null, 29);
                MonetaryValue requestedTotalAmount = order.getRequestedTotalAmount();
                if (requestedTotalAmount == null) {
                    // A missing requested total is shown as a zero amount instead of leaving the
                    // amount text without a value.
                    requestedTotalAmount = new MonetaryValue(0L);
                }
                TextResource textResource2 = new TextResource(requestedTotalAmount, null, null, null, null, 30);
                String refundedAt = order.getRefundedAt();
                // True when refundedAt is null or empty, meaning the order has no refund recorded.
                boolean z = refundedAt == null || refundedAt.length() == 0;
                arrayList.add(new TransactionHistoryItem(d, textResource, textResource2, z, order.getUuid()));
            }
            return arrayList;
        } catch (Throwable thrown) {
            // Rethrows the throwable as it is, checked or not, instead of wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
