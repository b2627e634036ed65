/*
 * Produces the instructions block for a completed order. It is an empty list when there is nothing
 * to show, and otherwise a spacer plus one row with a heading and the instruction text. Delivery
 * orders read the instructions from the user's address, and every other fulfillment type reads the
 * order's own instructions. items() picks the source text and the heading string, then hands both
 * to buildInstructionSection.
 */
package app.orderconfirmation6;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import kotlin.text.StringsKt;

import ui.feed.ListItem;
import ui.feed.SpacerItem;
import ui.feed.TableRowItemDetailed;

import text.TextResource;

import textfield.ItemTextField;

import text.TextStyle;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;

import listing.ItemsProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists the instructions for the order.
 *
 */
public final class InstructionsSection implements ItemsProvider {
    public final CompletedOrder order;
    /**
     * May be null, and is read only for DELIVERY orders.
     */
    public final UserAddress address;

    public InstructionsSection(CompletedOrder order, UserAddress address) {
        this.order = order;
        this.address = address;
    }

    @Override
    public final List<ListItem> items() {
        // Only DELIVERY reads the address, so PICKUP and any other fulfillment type take the
        // order-instructions branch.
        if (order.getConveyance().getFulfillmentType() == OrderConveyance.FulfillmentType.DELIVERY) {
            final String addressInstructions = address == null ? null : address.getDeliveryInstructions();
            // A null, empty or whitespace-only text returns Kotlin's shared empty list, so not
            // even the spacer is added.
            if (addressInstructions == null || StringsKt.isBlank(addressInstructions)) {
                return EmptyList.INSTANCE;
            }
            return buildInstructionSection(R.string.levelup_order_confirmation_delivery_instructions, addressInstructions);
        } else {
            final String orderInstructions = order.getInstructions();
            if (orderInstructions == null || StringsKt.isBlank(orderInstructions)) {
                // Same rule as the delivery branch: blank order instructions suppress the whole
                // block.
                return EmptyList.INSTANCE;
            }
            return buildInstructionSection(R.string.levelup_order_confirmation_special_instructions, orderInstructions);
        }
    }

    /**
     * The title is a string resource id shown as the heading, and content is shown as given
     * beneath it. The method always returns exactly two items, a spacer and the row.
     */
    public final List<ListItem> buildInstructionSection(int title, String content) {
        return kotlin.collections.CollectionsKt.listOf(new ListItem[]{
                new SpacerItem(0, 1, null),
                new TableRowItemDetailed(
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        0.0F,
                        null,
                        null,
                        new ItemTextField(
                                new TextResource(null, null, title, ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3),
                                true
                        ),
                        false,
                        false,
                        new ItemTextField(
                                new TextResource(null, content, null, null, null, 29),
                                true
                        ),
                        23551
                )
        });
    }
}
