/*
 * Immutable state for the payment info screen: list items, a loading flag and an embedded message
 * state, with value equality. The constructor takes a bit mask: bit 1 gives empty items, bit 2
 * gives loading false and bit 4 gives a default message state. The no-argument constructor passes
 * 7, so all three take their defaults.
 */
package payment.info;

import ui.feed.ListItem;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import app.message.EmbeddedMessageViewState;

public final class PaymentInfoViewState {
    public final List<ListItem> items;
    public final boolean loading;
    public final EmbeddedMessageViewState messageViewState;

    // Bits of defaults mark the arguments that take their default value
    public PaymentInfoViewState(List items, boolean loading, EmbeddedMessageViewState messageViewState, int defaults) {
        // A set bit replaces whatever was passed. Example: defaults 5 (1 and 4) keeps the given
        // loading flag but swaps in empty items and a default message.
        if ((defaults & 1) != 0) {
            items = EmptyList.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            loading = false;
        }
        if ((defaults & 4) != 0) {
            messageViewState = new EmbeddedMessageViewState(null, null, null, false, false, 63);
        }
        this.items = items;
        this.loading = loading;
        this.messageViewState = messageViewState;
    }

    public PaymentInfoViewState() {
        // 7 is 1|2|4, so all three arguments take their defaults and the nulls passed here are
        // replaced.
        this(null, false, null, 7);
    }

    @Override
    public final String toString() {
        return new StringBuilder("PaymentInfoViewState(items=").append(items).append(", loading=").append(loading)
                .append(", messageViewState=").append(messageViewState).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaymentInfoViewState)) {
            return false;
        }
        PaymentInfoViewState other = (PaymentInfoViewState) o;
        if (!Objects.equals(items, other.items)) {
            return false;
        }
        if (loading != other.loading) {
            return false;
        }
        return Objects.equals(messageViewState, other.messageViewState);
    }

    @Override
    public final int hashCode() {
        // Folds items, loading (as 1 or 0) and messageViewState using the multiplier 31, matching
        // the fields compared in equals.
        int result = items.hashCode() * 31;
        result = (result + (loading ? 1 : 0)) * 31;
        return messageViewState.hashCode() + result;
    }
}
