/*
 * Immutable state for the completed-order screen: a loading flag, the list items and the embedded
 * message. Equality and hashing cover all three fields, so two states with the same contents
 * compare equal and hash alike.
 */
package app.completedorder;

import app.delivery.ViewState;
import app.message.EmbeddedMessageViewState;
import ui.feed.ListItem;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CompletedOrderViewState implements ViewState {
    public final boolean loading;
    public final List<ListItem> items;
    public final EmbeddedMessageViewState message;

    // Each set bit in defaults replaces the matching argument with its default value.
    public CompletedOrderViewState(boolean loading, List items, EmbeddedMessageViewState message, int defaults) {
        // Defaults are applied before the null checks, so a null items list or message is accepted
        // only when its bit is set. With defaults 0, a null items list throws.
        if ((defaults & 1) != 0) {
            loading = false;
        }
        if ((defaults & 2) != 0) {
            items = EmptyList.INSTANCE;
        }
        if ((defaults & 4) != 0) {
            message = new EmbeddedMessageViewState(null, null, null, false, false, 63);
        }
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(message, "message");
        this.loading = loading;
        this.items = items;
        this.message = message;
    }

    /**
     * 7 is 1 | 2 | 4, so every argument is replaced: not loading, an empty list and a default
     * message.
     */
    public CompletedOrderViewState() {
        this(false, null, null, 7);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedOrderViewState)) {
            return false;
        }
        CompletedOrderViewState completedOrderViewState = (CompletedOrderViewState) obj;
        if (this.loading != completedOrderViewState.loading || !Intrinsics.areEqual(this.items, completedOrderViewState.items) || !Intrinsics.areEqual(this.message, completedOrderViewState.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: loading true, items hash 5 and message hash 7 give 1 × 31 = 31, then (5 + 31) ×
        // 31 = 1116, and finally 1116 + 7 = 1123.
        int result = (this.loading ? 1 : 0) * 31;
        int itemsHash = (this.items.hashCode() + result) * 31;
        return this.message.hashCode() + itemsHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CompletedOrderViewState(loading=");
        builder.append(this.loading);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(')');
        return builder.toString();
    }
}
