package rewards2;

import app.component.a_2;

import android.support.v4.media.b_2;
import android.support.v4.media.session.c_2;

import levelup.ui.EmptyStateMessageViewState;

import ui.feed.ListItem;

import java.util.List;

import k00.v_2;

import text.TextBinder;
import text.TextResource;

import wc.e_2;

public final class RewardsAvailableViewState {
    public final EmptyStateMessageViewState emptyStateMessage;
    public final boolean isLoggedOut;
    public final List<ListItem> items;
    public final TextResource subtitle;
    public final TextResource title;

    public RewardsAvailableViewState() {
        // 31 sets all five bits, so every null argument is replaced before the checks.
        this(null, false, null, null, null, 31);
    }

    // Each set bit in defaults selects the default value of the matching parameter.
    public RewardsAvailableViewState(EmptyStateMessageViewState emptyStateMessage, boolean isLoggedOut, List items, TextResource subtitle, TextResource title, int defaults) {
        // A new message object is created for each state rather than shared between states.
        EmptyStateMessageViewState message = (defaults & 1) != 0 ? new EmptyStateMessageViewState(null, null, null, null, null, null, false, 1023) : emptyStateMessage;
        isLoggedOut = (defaults & 2) != 0 ? false : isLoggedOut;
        items = (defaults & 4) != 0 ? v_2.a : items;
        subtitle = (defaults & 8) != 0 ? TextBinder.EMPTY : subtitle;
        title = (defaults & 0x10) != 0 ? TextBinder.EMPTY : title;
        e_2.v(message, "emptyStateMessage");
        e_2.v(items, "items");
        e_2.v(subtitle, "subtitle");
        e_2.v(title, "title");
        this.emptyStateMessage = message;
        this.isLoggedOut = isLoggedOut;
        this.items = items;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Covers the same five fields as equals, with isLoggedOut counted as 1 or 0. Keep the two in
     * step when adding a field.
     */
    public int hashCode() {
        return this.title.hashCode() + c_2.h(this.subtitle, a_2.i(this.items, ((this.emptyStateMessage.hashCode() * 31) + (this.isLoggedOut ? 1 : 0)) * 31, 31), 31);
    }

    public String toString() {
        StringBuilder sb = b_2.h("RewardsAvailableViewState(emptyStateMessage=");
        sb.append(this.emptyStateMessage);
        sb.append(", isLoggedOut=");
        sb.append(this.isLoggedOut);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", title=");
        return b_2.g(sb, this.title, ')');
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardsAvailableViewState)) {
            return false;
        }
        RewardsAvailableViewState rewardsAvailableViewState = (RewardsAvailableViewState) obj;
        return e_2.o(this.emptyStateMessage, rewardsAvailableViewState.emptyStateMessage) && this.isLoggedOut == rewardsAvailableViewState.isLoggedOut && e_2.o(this.items, rewardsAvailableViewState.items) && e_2.o(this.subtitle, rewardsAvailableViewState.subtitle) && e_2.o(this.title, rewardsAvailableViewState.title);
    }
}
