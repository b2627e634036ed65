/*
 * Supplies the receipt's header section as a one-element list holding a LocationItem for the
 * completed order.
 */
package app.ixletra.receipt;

import app.ixletra.completed.LocationItem;

import ui.feed.ListItem;

import listing.ItemsProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CompletedOrderHeader implements ItemsProvider {
    public final com.meldelia.levelup.core.model.ixletra.CompletedOrder completedOrder;
    
    public CompletedOrderHeader(com.meldelia.levelup.core.model.ixletra.CompletedOrder completedOrder) {
        super();
        Intrinsics.checkNotNullParameter(completedOrder, "completedOrder");
        this.completedOrder = completedOrder;
    }
    
    @Override
    public final List<ListItem> items() {
        // A new LocationItem is built on every call, and the list always has exactly one row.
        return kotlin.collections.CollectionsKt.listOf(new LocationItem(this.completedOrder));
    }
}
