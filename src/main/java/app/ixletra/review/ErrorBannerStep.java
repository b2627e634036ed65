/*
 * Shows an inline error message. reduce sets the status to an InlineError after the base reduce,
 * and filterItems makes sure the list carries an error entry with the same message and marks each
 * curbside-pickup entry. The list pass runs in two stages: it first places the error entry, then
 * rewrites curbside entries over that result.
 */
package app.ixletra.review;

import app.revieworder.IxleTraError;
import app.revieworder.OrderListEntry;
import app.revieworder.ReviewOrderViewState;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorBannerStep extends ViewStateReducer {
    public final String message;

    public ErrorBannerStep(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override public ReviewOrderViewState reduce(ReviewOrderViewState reviewOrderViewState) {
        Intrinsics.checkNotNullParameter(reviewOrderViewState, "viewState");
        return ReviewOrderViewState.copy$default(super.reduce(reviewOrderViewState), null, new IxleTraError.InlineError(this.message), null, null, null, false, 61);
    }

    @Override public List<OrderListEntry> filterItems(List<? extends OrderListEntry> list) {
        boolean hasErrorItem = false;
        List entries;
        Intrinsics.checkNotNullParameter(list, "items");
        // An empty list skips the scan, so the result holds only the new error entry.
        if (!list.isEmpty()) {
            Iterator<? extends OrderListEntry> iterator = list.iterator();
            while (iterator.hasNext()) {
                // Stops at the first error entry, since one is enough to choose the replace path.
                if (iterator.next() instanceof OrderListEntry.ErrorItem) {
                    hasErrorItem = true;
                    break;
                }
            }
        }
        // Replace an existing error entry, or put a new one at the top.
        if (hasErrorItem) {
            ArrayList updatedEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            // Every error entry is rebuilt with this message, not only the first; for [Error(a),
            // Header, Error(b)] the result is [Error(m), Header, Error(m)].
            for (Object obj : list) {
                OrderListEntry.ErrorItem errorItem = (OrderListEntry.ErrorItem) (!(obj instanceof OrderListEntry.ErrorItem) ? null : obj);
                if (errorItem != null) {
                    String errorMessage = this.message;
                    Intrinsics.checkNotNullParameter(errorMessage, "message");
                    obj = new OrderListEntry.ErrorItem(errorMessage);
                }
                updatedEntries.add(obj);
            }
            entries = updatedEntries;
        } else {
            // Copies the input into a mutable list so the new entry can go at index 0 without
            // touching the caller's list.
            entries = CollectionsKt.toMutableList(list);
            entries.add(0, new OrderListEntry.ErrorItem(this.message));
        }
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (Object entry : entries) {
            OrderListEntry.CurbsidePickupItem curbsidePickupItem = (OrderListEntry.CurbsidePickupItem) (entry instanceof OrderListEntry.CurbsidePickupItem ? entry : null);
            if (curbsidePickupItem != null) {
                // Mask 15 keeps the first four fields and sets the fifth to true, so the vehicle
                // details stay while the entry is marked.
                entry = OrderListEntry.CurbsidePickupItem.copy(curbsidePickupItem, false, null, null, null, true, 15);
            }
            result.add(entry);
        }
        return result;
    }
}
