/*
 * Builds the rows that describe how a completed order is fulfilled: a spacer followed by one
 * detailed table row. The pickup flag is fixed at construction from the order's fulfillment type,
 * and items() reads it to pick pickup content or delivery content. Pickup content is a map
 * navigation effect with the external-map icon, the order's own instructions, and a pickup or
 * curbside label. Delivery content has no effect or icon, uses the address's delivery instructions
 * and shows the delivery label. The location title and subtitle fill the last text field in both
 * cases.
 */
package app.orderconfirmation6;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import app.image.FlexImage;
import app.image.ItemImageField;

import kotlin.text.StringsKt;

import ui.feed.ListItem;
import ui.feed.SpacerItem;
import ui.feed.TableRowItemDetailed;

import text.TextBinder;
import text.TextResource;

import textfield.ItemTextField;

import orderconfirmation.OrderConfirmationEffect;

import text.TextStyle;

import java.util.List;

import kotlin.collections.ArraysKt;

import listing.ItemsProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * View conveyance-specific section
 *
 */
public final class ConveyanceSection implements ItemsProvider {
    public final CompletedOrder order;
    public final UserAddress address;
    /**
     * Computed once in the constructor, so the row does not follow later changes to the order's
     * conveyance; any fulfillment type other than PICKUP takes the delivery branches.
     */
    public final boolean isPickup;

    /**
     * The address may be null, and items() reads it only when the order is not a pickup.
     */
    public ConveyanceSection(CompletedOrder order, UserAddress address) {
        this.order = order;
        this.isPickup = order.getConveyance().getFulfillmentType() == OrderConveyance.FulfillmentType.PICKUP;
        this.address = address;
    }

    @Override
    public final List<ListItem> items() {
        // The instructions field is chosen in this order: pickup with non-blank order instructions
        // shows those, non-pickup with a non-null address whose delivery instructions are
        // non-blank shows those, and otherwise an empty field is created with false. Curbside is
        // chosen only when getCurbsidePickupSelected() equals true, so a null flag gives the plain
        // pickup label. Location text joins title and subtitle with one space, e.g. "Main St" and
        // "Suite 2" give "Main St Suite 2"; Java string concatenation writes a null part as the
        // text "null".
        return kotlin.collections.CollectionsKt.listOf(new ListItem[]{
                new SpacerItem(0, 1, null),
                new TableRowItemDetailed(
                        isPickup ? new OrderConfirmationEffect.NavigateToMap(order.getLatitude(), order.getLongitude()) : null,
                        null,
                        null,
                        isPickup ? new ItemImageField(new FlexImage(null, R.drawable.levelup_go_to_external_map, null, null, 13), true) : new ItemImageField(null, false, 3, null),
                        false,
                        null,
                        0.0F,
                        isPickup && order.getInstructions() != null && !StringsKt.isBlank(order.getInstructions()) ?
                                new ItemTextField(new TextResource(null, order.getInstructions(), null, null, null, 29), true) :
                                !isPickup && address != null && address.getDeliveryInstructions() != null && !StringsKt.isBlank(address.getDeliveryInstructions()) ?
                                        new ItemTextField(new TextResource(null, address.getDeliveryInstructions(), null, null, null, 29), true) :
                                        new ItemTextField(TextBinder.EMPTY, false),
                        "conveyance",
                        new ItemTextField(
                                isPickup ? Intrinsics.areEqual(order.getConveyance().getCurbsidePickupSelected(), true) ?
                                        new TextResource(null, null, R.string.levelup_order_confirmation_conveyance_curbside, ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3) :
                                        new TextResource(null, null, R.string.levelup_order_confirmation_conveyance_pickup, ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3) :
                                        new TextResource(null, null, R.string.levelup_order_confirmation_conveyance_delivery, ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3),
                                true
                        ),
                        false,
                        false,
                        new ItemTextField(
                                new TextResource(null, order.getLocationTitle() + " " + order.getLocationSubtitle(), null, null, null, 29),
                                true
                        ),
                        22774
                )
        });
    }
}
