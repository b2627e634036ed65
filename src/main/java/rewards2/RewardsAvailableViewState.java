/*
 * Immutable view state for the available-rewards list: a logged-out flag, title and subtitle
 * texts, the list items and an empty-state message, compared by value across all five fields.
 */
package rewards2;



import levelup.ui.EmptyStateMessageViewState;

import ui.feed.ListItem;

import java.util.List;

import kotlin.collections.EmptyList;

import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsAvailableViewState {
    public final EmptyStateMessageViewState emptyStateMessage;
    public final boolean isLoggedOut;
    public final List<ListItem> items;
    public final TextResource subtitle;
    public final TextResource title;

    public RewardsAvailableViewState() {
        // 31 sets all five bits: a fresh empty-state message, isLoggedOut false, an empty item
        // list and TextBinder.EMPTY title and subtitle.
        this(null, false, null, null, null, 31);
    }

    // Each set bit in defaults selects the default value of the matching parameter.
    public RewardsAvailableViewState(EmptyStateMessageViewState emptyStateMessage, boolean isLoggedOut, List items, TextResource subtitle, TextResource title, int defaults) {
        // Bit 1 builds a new empty-state message instead of using the argument.
        EmptyStateMessageViewState message = (defaults & 1) != 0 ? new EmptyStateMessageViewState(null, null, null, null, null, null, false, 1023) : emptyStateMessage;
        isLoggedOut = (defaults & 2) != 0 ? false : isLoggedOut;
        items = (defaults & 4) != 0 ? EmptyList.INSTANCE : items;
        subtitle = (defaults & 8) != 0 ? TextBinder.EMPTY : subtitle;
        title = (defaults & 0x10) != 0 ? TextBinder.EMPTY : title;
        // Checks run after defaults are applied, so null is accepted only where that parameter's
        // bit is set. Example: defaults 4 with null items yields EmptyList, while null items with
        // defaults 0 fails here.
        Intrinsics.checkNotNullParameter(message, "emptyStateMessage");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(title, "title");
        this.emptyStateMessage = message;
        this.isLoggedOut = isLoggedOut;
        this.items = items;
        this.subtitle = subtitle;
        this.title = title;
    }

    public int hashCode() {
        // 31-based fold in the order emptyStateMessage, isLoggedOut, items, subtitle, title; items
        // use List.hashCode, so equal item lists give equal hashes.
        return this.title.hashCode() + (this.subtitle.hashCode() + (this.items.hashCode() + ((this.emptyStateMessage.hashCode() * 31) + (this.isLoggedOut ? 1 : 0)) * 31) * 31) * 31;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("RewardsAvailableViewState(emptyStateMessage=");
        sb.append(this.emptyStateMessage);
        sb.append(", isLoggedOut=");
        sb.append(this.isLoggedOut);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", title=");
        return sb.append(this.title).append(')').toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardsAvailableViewState)) {
            return false;
        }
        RewardsAvailableViewState rewardsAvailableViewState = (RewardsAvailableViewState) obj;
        // Items compare with List equality, element by element.
        return Intrinsics.areEqual(this.emptyStateMessage, rewardsAvailableViewState.emptyStateMessage) && this.isLoggedOut == rewardsAvailableViewState.isLoggedOut && Intrinsics.areEqual(this.items, rewardsAvailableViewState.items) && Intrinsics.areEqual(this.subtitle, rewardsAvailableViewState.subtitle) && Intrinsics.areEqual(this.title, rewardsAvailableViewState.title);
    }
}
