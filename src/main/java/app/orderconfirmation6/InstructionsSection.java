package app.orderconfirmation6;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import app.text.range.StringUtils;

import ui.feed.ListItem;
import ui.feed.SpacerItem;
import ui.feed.TableRowItemDetailed;

import uy.TextResource;

import textfield.ItemTextField;

import g10.EmptyArgs;

import java.util.List;

import k00.ArraysKt;
import k00.EmptyContext;

import listing.ItemsProvider;

import wc.Intrinsics;

/**
 * Lists the instructions for the order.
 *
 */
public final class InstructionsSection implements ItemsProvider {
    public final CompletedOrder order;
    public final UserAddress address;

    public InstructionsSection(CompletedOrder order, UserAddress address) {
        this.order = order;
        this.address = address;
    }

    @Override
    public final List<ListItem> items() {
        // Only DELIVERY reads the address's instructions. Every other fulfillment type reads the
        // order's own instructions.
        if (order.getConveyance().getFulfillmentType() == OrderConveyance.FulfillmentType.DELIVERY) {
            final String addressInstructions = address == null ? null : address.getDeliveryInstructions();
            if (addressInstructions == null || StringUtils.isBlank(addressInstructions)) {
                // A null address, or null or blank instructions, returns an empty list with no
                // spacer, so the section takes no space.
                return EmptyContext.INSTANCE;
            }
            return buildInstructionSection(R.string.levelup_order_confirmation_delivery_instructions, addressInstructions);
        } else {
            final String orderInstructions = order.getInstructions();
            if (orderInstructions == null || StringUtils.isBlank(orderInstructions)) {
                return EmptyContext.INSTANCE;
            }
            return buildInstructionSection(R.string.levelup_order_confirmation_special_instructions, orderInstructions);
        }
    }

    /**
     * The title is a string resource id and the content is shown verbatim. The result is a spacer
     * followed by one row.
     */
    public final List<ListItem> buildInstructionSection(int title, String content) {
        return Intrinsics.listOf(new ListItem[]{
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
                                new TextResource(null, null, title, ArraysKt.asList(new Object[0]), EmptyArgs.INSTANCE, 3),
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
