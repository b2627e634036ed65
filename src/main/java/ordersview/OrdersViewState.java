package ordersview;

import app.message.EmbeddedMessageViewState;

import java.util.List;
import java.util.Objects;

import ui.feed.ListItem;

/**
 * What the order history screen shows: the list, the full-screen progress, the empty text, an
 * error message with a retry button, the rows, and the link of the next page (null on the last).
 */
public final class OrdersViewState {
    public final boolean isListVisible;
    public final boolean isLoading;
    public final boolean isEmpty;
    public final EmbeddedMessageViewState message;
    public final List<ListItem> items;
    public final String nextPageLink;

    /**
     * The last argument is the defaults mask of the original constructor; every value is passed
     * explicitly, so it is not read.
     */
    public OrdersViewState(boolean isListVisible, boolean isLoading, boolean isEmpty,
            EmbeddedMessageViewState message, List<ListItem> items, String nextPageLink, int defaults) {
        this.isListVisible = isListVisible;
        this.isLoading = isLoading;
        this.isEmpty = isEmpty;
        this.message = message != null ? message : new EmbeddedMessageViewState();
        this.items = items != null ? items : java.util.Collections.emptyList();
        this.nextPageLink = nextPageLink;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof OrdersViewState)) {
            return false;
        }
        OrdersViewState other = (OrdersViewState) o;
        return isListVisible == other.isListVisible && isLoading == other.isLoading && isEmpty == other.isEmpty
                && Objects.equals(message, other.message) && Objects.equals(items, other.items)
                && Objects.equals(nextPageLink, other.nextPageLink);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isListVisible, isLoading, isEmpty, message, items, nextPageLink);
    }

    @Override
    public String toString() {
        return "OrdersViewState(isListVisible=" + isListVisible + ", isLoading=" + isLoading + ", isEmpty=" + isEmpty
                + ", message=" + message + ", items=" + items + ", nextPageLink=" + nextPageLink + ')';
    }
}
