/*
 * Builds the "my orders" section state from the suggested-order result and the orders settings.
 * The state starts with one add-order item. That item is followed by three shimmer placeholders,
 * by one item per suggested order, or by nothing. Which of these follows depends on the result
 * variant. An optional ready time is formatted, lowercased and shared by the add-order item, each
 * past-order item and the state itself. Settings decide whether the carousel and the view-menu
 * button are enabled.
 */
package app.menu.landing;

import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.model.ixletra.SuggestedOrder;

import app.cart2.SelbeRenViewState;
import app.menu.landing.PastOrderShimmerItem;
import app.jalnerio.SuggestedOrderStore;
import app.ordering.ContextHolder;
import app.ordering.ReadyTimeFormatter;

import menu.ixletra.MenuAddOrderItem;
import menu.ixletra.MenuAddOrderItemAnalytics;
import menu.ixletra.SelbeRenPastOrderItem;

import menu2.OrdersSettings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.NoWhenBranchMatchedException;

import text.TextBinder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class OrdersStateFactory {
    /**
     * Read for ordersModalEnabled and viewMenuButtonEnabled.
     */
    public final OrdersSettings ordersConfiguration;
    /**
     * Holds the Android context whose resources format the ready-time label.
     */
    public final ContextHolder readyTimeLabel;

    public OrdersStateFactory(OrdersSettings ordersSettings, ContextHolder contextHolder) {
        Intrinsics.checkNotNullParameter(ordersSettings, "ordersConfiguration");
        Intrinsics.checkNotNullParameter(contextHolder, "readyTimeLabel");
        this.ordersConfiguration = ordersSettings;
        this.readyTimeLabel = contextHolder;
    }

    // Builds the "my orders" state; each set bit in the mask replaces the matching argument with its default.
    public static SelbeRenViewState.MyOrdersInfo buildOrdersState(OrdersStateFactory ordersStateFactory, SuggestedOrderStore.Result ordersState, boolean showOrderingWarningDialog, Date readyTime, OrderConveyance.FulfillmentType fulfillmentType, long locationId, int defaults) {
        // Bit 2 does not reset an argument: it alone decides the view-all button, so a set bit
        // shows it. Example: defaults 18 (2 plus 16) shows the button and forces PICKUP.
        boolean showViewAllOrdersButton = (defaults & 2) != 0;
        if ((defaults & 4) != 0) {
            showOrderingWarningDialog = false;
        }
        String str = null;
        if ((defaults & 8) != 0) {
            readyTime = null;
        }
        if ((defaults & 16) != 0) {
            fulfillmentType = OrderConveyance.FulfillmentType.PICKUP;
        }
        if ((defaults & 32) != 0) {
            locationId = 0;
        }
        Intrinsics.checkNotNullParameter(fulfillmentType, "fulfillmentType");
        // str stays null without a ready time; otherwise it is the formatted label lowercased
        // under the device's default locale.
        if (readyTime != null) {
            String formatReadyTime = ReadyTimeFormatter.formatReadyTime(ordersStateFactory.readyTimeLabel.context.getResources(), readyTime, null);
            Intrinsics.checkNotNullExpressionValue(formatReadyTime, "getReadyTimeLabel(context.resources, readyDate)");
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            str = formatReadyTime.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String).toLowerCase(locale)");
        }
        OrdersSettings settings = ordersStateFactory.ordersConfiguration;
        boolean ordersModalEnabled = settings.ordersModalEnabled;
        // The carousel needs both the modal setting and a non-null result.
        boolean shouldShowOrdersCarousel = ordersModalEnabled && ordersState != null;
        // The view-menu button is on if either setting enables it.
        boolean isMyOrdersViewMenuButtonEnabled = settings.viewMenuButtonEnabled || ordersModalEnabled;
        // The add-order item always comes first in the list, whatever the result variant.
        List list = kotlin.collections.CollectionsKt.listOf(new MenuAddOrderItem(showViewAllOrdersButton, showOrderingWarningDialog, str, new MenuAddOrderItemAnalytics(fulfillmentType, locationId)));
        Iterable items;
        if (Intrinsics.areEqual(ordersState, SuggestedOrderStore.Result.Empty.INSTANCE)) {
            // Placeholders shown while the suggested orders load.
            ArrayList arrayList = new ArrayList(3);
            // Always exactly three placeholders, independent of how many orders later arrive.
            for (int i = 0; i < 3; i++) {
                arrayList.add(PastOrderShimmerItem.INSTANCE);
            }
            items = arrayList;
        } else if (ordersState instanceof SuggestedOrderStore.Result.Success) {
            ArrayList suggestedOrders = ((SuggestedOrderStore.Result.Success) ordersState).suggestedOrderList;
            // collectionSizeOrDefault presizes the list to the number of suggested orders.
            ArrayList pastOrderItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(suggestedOrders, 10));
            Iterator it = suggestedOrders.iterator();
            while (it.hasNext()) {
                SuggestedOrder order = (SuggestedOrder) it.next();
                Intrinsics.checkNotNullExpressionValue(order, "it");
                // Each past-order item takes its text from the order description and reuses the
                // same warning flag and ready-time label.
                pastOrderItems.add(new SelbeRenPastOrderItem(order, TextBinder.fromText(order.getDescription()), showOrderingWarningDialog, str));
            }
            items = pastOrderItems;
        } else if ((ordersState instanceof SuggestedOrderStore.Result.Error) || ordersState == null) {
            items = EmptyList.INSTANCE;
        } else {
            // Any other Result subtype is treated as impossible and throws.
            throw new NoWhenBranchMatchedException();
        }
        // The fourth flag is the inverse of the modal setting; the final list is the add-order
        // item followed by the chosen items.
        return new SelbeRenViewState.MyOrdersInfo(shouldShowOrdersCarousel, showOrderingWarningDialog, isMyOrdersViewMenuButtonEnabled, !ordersModalEnabled, CollectionsKt.plus(list, items), str);
    }
}
