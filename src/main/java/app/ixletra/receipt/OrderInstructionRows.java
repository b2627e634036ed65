/*
 * Builds the instructions section of a completed order: one header row and one instructions row. A
 * delivery order shows the instructions passed to the constructor, or a default delivery string
 * when they are null. A pickup order shows the order's own instructions and a curbside flag.
 */
package app.ixletra.receipt;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import ui.feed.ListItem;

import app.ixletra.completed.HeaderItem;
import app.ixletra.completed.InstructionsItem;

import text.TextStyle;

import java.util.List;

import kotlin.collections.ArraysKt;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

import listing.ItemsProvider;

public final class OrderInstructionRows implements ItemsProvider {
    /**
     * Acts as a gate: the curbside flag on a pickup row requires both this and the order's own
     * curbside selection.
     */
    public final boolean curbsideAllowed;

    /**
     * Delivery instructions shown as plain text; null selects the default delivery-instructions
     * string. Pickup orders ignore it.
     */
    public final String instructions;
    public final CompletedOrder order;

    public OrderInstructionRows(CompletedOrder completedOrder, boolean allowed, String instructions) {
        Intrinsics.checkNotNullParameter(completedOrder, "completedOrder");
        this.order = completedOrder;
        this.curbsideAllowed = allowed;
        this.instructions = instructions;
    }

    @Override
    public final List<ListItem> items() {
        // Delivery orders return at once with the delivery header and either the supplied
        // instructions or the default text.
        if (this.order.getConveyance().getFulfillmentType() == OrderConveyance.FulfillmentType.DELIVERY) {
            return kotlin.collections.CollectionsKt.listOf(new ListItem[]{new HeaderItem(new TextResource(null, null, Integer.valueOf(R.string.levelup_order_ahead_completed_order_instructions_delivery), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3)), this.instructions != null ? new InstructionsItem(new TextResource(null, this.instructions, null, null, null, 29), 2) : new InstructionsItem(new TextResource(null, null, Integer.valueOf(R.string.levelup_order_ahead_completed_order_delivery_instructions), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3), 2)});
        }
        HeaderItem headerItem = new HeaderItem(new TextResource(null, null, Integer.valueOf(R.string.levelup_order_ahead_completed_order_instructions_pick_up), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3));
        // Pickup instructions come from the order, and null becomes "" so the row always has text.
        String pickupInstructions = this.order.getInstructions();
        TextResource instructionsText = new TextResource(null, pickupInstructions == null ? "" : pickupInstructions, null, null, null, 29);
        Boolean curbsidePickupSelected = this.order.getConveyance().getCurbsidePickupSelected();
        // Curbside shows only when the order selected it and this screen allows it; a null
        // selection counts as false. For example, a selection of true with curbsideAllowed false
        // gives false.
        boolean showCurbside = (curbsidePickupSelected != null ? curbsidePickupSelected.booleanValue() : false) && this.curbsideAllowed;
        return kotlin.collections.CollectionsKt.listOf(new ListItem[]{headerItem, new InstructionsItem(instructionsText, showCurbside)});
    }
}
