/*
 * Supplies the checkout review list with a single detailed table row that says how the order will
 * be handed over. The cart's configured fulfillment type selects the case: delivery shows a
 * delivery title above the delivery address summary, and any other type shows a pickup title above
 * the cart location's address summary. Both branches build the same row shape and differ only in
 * the string resource and in which address they read.
 */
package app.checkout.review2;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.Cart;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import listing.ItemsProvider;

import ui.feed.ListItem;
import ui.feed.TableRowItemDetailed;

import text.TextStyle;

import textfield.ItemTextField;

import text.TextBinder;
import text.TextResource;

import java.util.List;

public final class CartConveyanceSection implements ItemsProvider {
    /**
     * Only stored here; its configuration is read afresh on every items() call.
     */
    public final Cart cart;

    public CartConveyanceSection(Cart cart) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cart, "cart");
        this.cart = cart;
    }

    @Override
    public final List<ListItem> items() {
        List list;
        // Only DELIVERY counts as delivery; every other value of the fulfillment type falls
        // through to the pickup row.
        if (this.cart.getConfiguration().getFulfillmentType() == OrderConveyance.FulfillmentType.DELIVERY) {
            Object[] args = new Object[0];
            TextStyle type = TextStyle.DEFAULT;
            Integer resId = R.string.levelup_review_order_v2_conveyance_delivery;
            List argList = kotlin.collections.ArraysKt.asList(args);
            TextResource title = new TextResource(null, null, resId, argList, type, 3);
            ItemTextField itemTextField = new ItemTextField(title, true);
            // Expects the configuration to have a delivery address whenever the type is DELIVERY;
            // the summary text becomes the row's second field.
            TextResource address = TextBinder.fromText(this.cart.getConfiguration().getCartDeliveryAddress().getAddressSummary());
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(address, "text");
            ItemTextField itemTextField2 = new ItemTextField(address, true);
            list = kotlin.collections.CollectionsKt.listOf(new TableRowItemDetailed(null, null, null, null, false, itemTextField, 0.0f, null, null, null, false, false, itemTextField2, 24511));
        } else {
            Object[] args = new Object[0];
            TextStyle type = TextStyle.DEFAULT;
            Integer resId = R.string.levelup_review_order_v2_conveyance_pickup;
            List argList = kotlin.collections.ArraysKt.asList(args);
            TextResource title = new TextResource(null, null, resId, argList, type, 3);
            ItemTextField itemTextField3 = new ItemTextField(title, true);
            // The pickup branch reads the cart location instead, so any non-delivery cart needs a
            // location set.
            TextResource address = TextBinder.fromText(this.cart.getConfiguration().getCartLocation().getAddressSummary());
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(address, "text");
            ItemTextField itemTextField4 = new ItemTextField(address, true);
            list = kotlin.collections.CollectionsKt.listOf(new TableRowItemDetailed(null, null, null, null, false, itemTextField3, 0.0f, null, null, null, false, false, itemTextField4, 24511));
        }
        return list;
    }
}
