/*
 * Immutable view state for a rewards store screen: title, subtitle and description texts, a list
 * of items and an empty-state message, with equals, hashCode and toString over all five. The mask
 * constructor fills in defaults for omitted fields, and the no-argument constructor relies on it.
 */
package app.rewards.detail;

import kotlin.collections.EmptyList;
import ui.feed.ListItem;
import levelup.ui.EmptyStateMessageViewState;
import text.TextBinder;
import text.TextResource;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RewardsStoreViewState {
    public final TextResource description;
    public final EmptyStateMessageViewState emptyStateMessage;
    public final List<ListItem> items;
    public final TextResource subtitle;
    public final TextResource title;

    public RewardsStoreViewState() {
        // 31 is binary 11111, so all five bits are set and every field takes its default: empty
        // texts, an empty list and a new default empty-state message.
        this(null, null, null, null, null, 31);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public RewardsStoreViewState(TextResource description, EmptyStateMessageViewState emptyStateMessage, List items, TextResource subtitle, TextResource title, int mask) {
        // Bit values are 1 description, 2 emptyStateMessage, 4 items, 8 subtitle and 16 title; for
        // example, mask 6 defaults only emptyStateMessage and items.
        description = (mask & 1) != 0 ? TextBinder.EMPTY : description;
        emptyStateMessage = (mask & 2) != 0 ? new EmptyStateMessageViewState(null, null, null, null, null, null, false, 1023) : emptyStateMessage;
        items = (mask & 4) != 0 ? EmptyList.INSTANCE : items;
        subtitle = (mask & 8) != 0 ? TextBinder.EMPTY : subtitle;
        title = (mask & 16) != 0 ? TextBinder.EMPTY : title;
        // The null checks run after defaulting, so a null argument passes only when its mask bit
        // is set; otherwise it throws.
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(emptyStateMessage, "emptyStateMessage");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(title, "title");
        this.description = description;
        this.emptyStateMessage = emptyStateMessage;
        this.items = items;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardsStoreViewState)) {
            return false;
        }
        RewardsStoreViewState rewardsStoreViewState = (RewardsStoreViewState) obj;
        return Intrinsics.areEqual(this.description, rewardsStoreViewState.description) && Intrinsics.areEqual(this.emptyStateMessage, rewardsStoreViewState.emptyStateMessage) && Intrinsics.areEqual(this.items, rewardsStoreViewState.items) && Intrinsics.areEqual(this.subtitle, rewardsStoreViewState.subtitle) && Intrinsics.areEqual(this.title, rewardsStoreViewState.title);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order description, emptyStateMessage, items, subtitle, title,
        // multiplying the running hash by 31 before adding each next one, over the same fields
        // equals compares.
        return this.title.hashCode() + (this.subtitle.hashCode() + (this.items.hashCode() + (this.emptyStateMessage.hashCode() + (this.description.hashCode() * 31)) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("RewardsStoreViewState(description=")
                .append(this.description).append(", emptyStateMessage=").append(this.emptyStateMessage).append(", items=").append(this.items).append(", subtitle=")
                .append(this.subtitle).append(", title=").append(this.title).append(')').toString();
    }
}
