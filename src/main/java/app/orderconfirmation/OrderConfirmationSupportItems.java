/*
 * Builds the rows of an order confirmation support view from a completed order and an optional
 * delivery courier. items assembles a fresh list on each call: a help title and subtitle row, a
 * spacer, one row with either the delivery confirmation code or the order number, then a driver
 * name row and a vehicle type row when the courier supplies them, so the list holds three to five
 * items. Every label comes from a string resource through buildSupportText, while the values are
 * shown as literal text.
 */
package app.orderconfirmation;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.DeliveryCourier;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;

import text.TextStyle;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;

import listing.ItemsProvider;

import textfield.ItemTextField;

import ui.feed.ListItem;
import ui.feed.SpacerItem;
import ui.feed.TableRowItemDetailed;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provides items for the order confirmation screen's support view.
 *
 * @property completedOrder the order for the screen.
 * @property courier if the order is a delivery order this will be an object containing the fields
 *           required for this feature otherwise this field should be null.
 */
public final class OrderConfirmationSupportItems implements ItemsProvider {
    public final CompletedOrder completedOrder;
    public final DeliveryCourier courier;

    /**
     * Only the order is required; a null courier simply drops the driver and vehicle rows.
     */
    public OrderConfirmationSupportItems(CompletedOrder completedOrder, DeliveryCourier deliveryCourier) {
        Intrinsics.checkNotNullParameter(completedOrder, "completedOrder");
        this.completedOrder = completedOrder;
        this.courier = deliveryCourier;
    }

    @Override
    public final List<ListItem> items() {
        ArrayList<ListItem> arrayList = new ArrayList<>();
        arrayList.add(new TableRowItemDetailed(null, null, null, null, false, buildSupportText(R.string.levelup_order_confirmation_support_need_help_title), 0.0f, null, null, null, false, false, buildSupportText(R.string.levelup_order_confirmation_support_need_help_subtitle), 24511));
        arrayList.add(new SpacerItem(0, 1, null));
        String deliveryConfirmationCode = this.completedOrder.getDeliveryConfirmationCode();
        // A confirmation code takes the place of the order number; the two never appear together.
        if (deliveryConfirmationCode != null) {
            ItemTextField confirmationCodeLabel = buildSupportText(R.string.levelup_order_confirmation_support_delivery_confirmation_code);
            arrayList.add(new TableRowItemDetailed(null, null, null, null, false, null, 0.0f, null, null, confirmationCodeLabel, false, false, new ItemTextField(new TextResource(null, deliveryConfirmationCode, null, null, null, 29), true), 23551));
        } else {
            ItemTextField orderNumberLabel = buildSupportText(R.string.levelup_order_confirmation_support_order_number);
            String orderNumber = this.completedOrder.getOrderNumber();
            // Throws if the order has no order number, which only matters when no confirmation
            // code is set.
            Intrinsics.checkNotNullParameter(orderNumber, "text");
            arrayList.add(new TableRowItemDetailed(null, null, null, null, false, null, 0.0f, null, null, orderNumberLabel, false, false, new ItemTextField(new TextResource(null, orderNumber, null, null, null, 29), true), 23551));
        }
        DeliveryCourier deliveryCourier = this.courier;
        // Needs both a courier and a non-null name; a courier without a name adds no row.
        if (deliveryCourier != null) {
            String courierName = deliveryCourier.getCourierName();
            if (courierName != null) {
                ItemTextField driverNameLabel = buildSupportText(R.string.levelup_order_confirmation_support_driver_name);
                arrayList.add(new TableRowItemDetailed(null, null, null, null, false, null, 0.0f, null, null, driverNameLabel, false, false, new ItemTextField(new TextResource(null, courierName, null, null, null, 29), true), 23551));
            }
        }
        DeliveryCourier deliveryCourier2 = this.courier;
        if (deliveryCourier2 != null) {
            String vehicleType = deliveryCourier2.getVehicleType();
            if (vehicleType != null) {
                ItemTextField vehicleTypeLabel = buildSupportText(R.string.levelup_order_confirmation_support_vehicle_type);
                // Capitalize the first letter of the vehicle type.
                if (vehicleType.length() > 0) {
                    char upperCase = Character.toUpperCase(vehicleType.charAt(0));
                    String substring = vehicleType.substring(1);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                    vehicleType = upperCase + substring;
                }
                Intrinsics.checkNotNullParameter(vehicleType, "text");
                arrayList.add(new TableRowItemDetailed(null, null, null, null, false, null, 0.0f, null, null, vehicleTypeLabel, false, false, new ItemTextField(new TextResource(null, vehicleType, null, null, null, 29), true), 23551));
            }
        }
        // The returned list is new on each call, so callers may change it without affecting later
        // calls.
        return arrayList;
    }

    /**
     * Wraps a string resource id, with no format arguments and default style, as item text; used
     * for every label and for the help row.
     */
    public final ItemTextField buildSupportText(int stringResId) {
        Object[] formatArgs = new Object[0];
        return new ItemTextField(new TextResource(null, null, Integer.valueOf(stringResId), ArraysKt.toList(formatArgs), TextStyle.DEFAULT, 3), true);
    }
}
