/*
 * Builds the fulfillment option view state for the menu landing screen from menu settings plus a
 * few arguments. The icon depends on whether the type is delivery. The delivery flag comes from
 * configuration. The curbside flag comes from the caller. A fourth flag is set when either of the
 * other two is set. The label is a plain string resource with no format arguments.
 */
package app.menu.landing;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import app.cart2.SelbeRenViewState;

import text.TextStyle;

import kotlin.collections.ArraysKt;

import menu2.MenuSettings;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

public final class FulfillmentOptionFactory {
    /**
     * Supplies menuDeliveryEnabled, which is read on every build, so the returned flags follow
     * whatever the settings hold at that moment.
     */
    public final MenuSettings configuration;

    public FulfillmentOptionFactory(MenuSettings menuSettings) {
        Intrinsics.checkNotNullParameter(menuSettings, "configuration");
        this.configuration = menuSettings;
    }

    public static SelbeRenViewState.FulfillmentInfo deliverOption(FulfillmentOptionFactory factory, OrderConveyance.FulfillmentType fulfillmentType) {
        // Passes curbside as false, so the combined flag here simply equals menuDeliveryEnabled.
        return factory.buildFulfillmentOption(R.string.levelup_menu_landing_deliver_label, fulfillmentType, false);
    }

    public final SelbeRenViewState.FulfillmentInfo buildFulfillmentOption(int labelResource, OrderConveyance.FulfillmentType fulfillmentType, boolean curbsideEnabled) {
        Intrinsics.checkNotNullParameter(fulfillmentType, "fulfillmentType");
        boolean z = false;
        // Only DELIVERY gets the delivery icon; every other fulfillment type gets the pickup icon.
        boolean isDelivery = fulfillmentType == OrderConveyance.FulfillmentType.DELIVERY;
        boolean deliveryEnabled = this.configuration.menuDeliveryEnabled;
        // Example: delivery disabled with curbside true still sets z to true; it is false only
        // when both are false.
        if (deliveryEnabled || curbsideEnabled) {
            z = true;
        }
        return new SelbeRenViewState.FulfillmentInfo(deliveryEnabled, fulfillmentType, isDelivery ? R.drawable.levelup_ic_delivery : R.drawable.levelup_ic_pickup, z, curbsideEnabled, new TextResource(null, null, Integer.valueOf(labelResource), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3));
    }
}
