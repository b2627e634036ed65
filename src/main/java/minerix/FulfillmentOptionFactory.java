package minerix;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import app.cart2.SelbeRenViewState;

import g10.d0_2;

import k00.j_2;

import menu2.MenuSettings;

import text.TextResource;

import wc.e_2;

public final class FulfillmentOptionFactory {
    public final MenuSettings configuration;

    public FulfillmentOptionFactory(MenuSettings menuSettings) {
        e_2.v(menuSettings, "configuration");
        this.configuration = menuSettings;
    }

    /**
     * Always passes curbside as disabled.
     */
    public static SelbeRenViewState.FulfillmentInfo deliverOption(FulfillmentOptionFactory factory, OrderConveyance.FulfillmentType fulfillmentType) {
        return factory.buildFulfillmentOption(R.string.levelup_menu_landing_deliver_label, fulfillmentType, false);
    }

    /**
     * The first FulfillmentInfo flag is the configured delivery setting, not whether this option
     * is delivery. The fourth is true when delivery or curbside is enabled. Only DELIVERY gets the
     * delivery icon; every other type shows the pickup icon.
     */
    public final SelbeRenViewState.FulfillmentInfo buildFulfillmentOption(int labelResource, OrderConveyance.FulfillmentType fulfillmentType, boolean curbsideEnabled) {
        e_2.v(fulfillmentType, "fulfillmentType");
        boolean z = false;
        boolean isDelivery = fulfillmentType == OrderConveyance.FulfillmentType.DELIVERY;
        boolean deliveryEnabled = this.configuration.menuDeliveryEnabled;
        if (deliveryEnabled || curbsideEnabled) {
            z = true;
        }
        return new SelbeRenViewState.FulfillmentInfo(deliveryEnabled, fulfillmentType, isDelivery ? R.drawable.levelup_ic_delivery : R.drawable.levelup_ic_pickup, z, curbsideEnabled, new TextResource(null, null, Integer.valueOf(labelResource), j_2.E(new Object[0]), d0_2.s, 3));
    }
}
