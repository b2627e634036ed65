/*
 * An immutable value for the favorite orders screen holding a list of feed items, a loading flag
 * and an embedded message state. The four-argument constructor takes a bit mask that replaces
 * chosen arguments with defaults. equals, hashCode and toString all cover the same three fields.
 */
package favorites.orders;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.feed.ListItem;

import java.util.List;

import app.message.EmbeddedMessageViewState;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

/**
 * View state of the favorite orders screen.
 *
 * @param items feed items
 * @param loading true if the UI should indicate that something else is loading
 */
public final class FavoriteOrdersViewState {

    public final EmbeddedMessageViewState messageViewState;

    /**
     * Holds feed item list.
     */
    @NonNull
    public final List<ListItem> items;

    /**
     * Indicates if the UI should show a loading indicator.
     */
    public final boolean loading;

    public FavoriteOrdersViewState() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments take their defaults: no items, not
        // loading and a default message state.
        this(null, false, null, 7);
    }

    /**
     * Bit 1 replaces items, bit 2 replaces loading and bit 4 replaces messageViewState; for
     * example, mask 4 keeps the given items and flag and supplies only the message state.
     */
    public FavoriteOrdersViewState(List items, boolean loading,
            EmbeddedMessageViewState messageViewState, int i) {
        if ((i & 1) != 0) {
            items = EmptyList.INSTANCE;
        }
        if ((i & 2) != 0) {
            loading = false;
        }
        if ((i & 4) != 0) {
            messageViewState = new EmbeddedMessageViewState(null, null, null, false, false, 63);
        }
        // The checks run after the defaults, so a null items list or message state throws only
        // when its bit is clear.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(messageViewState, "messageViewState");
        this.items = items;
        this.loading = loading;
        this.messageViewState = messageViewState;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FavoriteOrdersViewState(items=");
        sb.append(items);
        sb.append(", loading=");
        sb.append(loading);
        sb.append(", messageViewState=");
        sb.append(messageViewState);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(@Nullable final Object o) {

        if (this == o) {
            return true;
        }

        if (!(o instanceof FavoriteOrdersViewState)) {
            return false;
        }

        final FavoriteOrdersViewState that = (FavoriteOrdersViewState) o;

        if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
        }

        if (this.loading != that.loading) {
            return false;
        }

        if (!Intrinsics.areEqual(this.messageViewState, that.messageViewState)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as ((items * 31 + loading) * 31) + message, with loading counted as
        // 1 or 0, in line with equals.
        int result = items.hashCode() * 31;
        result = (result + (loading ? 1 : 0)) * 31;
        return messageViewState.hashCode() + result;
    }
}
