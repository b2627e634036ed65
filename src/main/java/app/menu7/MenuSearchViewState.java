/*
 * Immutable snapshot of a menu search screen: the result items, an embedded message, the query
 * text, loading and results flags, and title and subtitle text. The masked constructor fills in
 * defaults, so callers pass only the fields they set. equals, hashCode and toString each cover all
 * seven fields, so two states with the same contents are interchangeable.
 */
package app.menu7;

import java.util.List;

import app.message.EmbeddedMessageViewState;
import kotlin.collections.EmptyList;
import ui.feed.ListItem;
import text.TextBinder;
import text.TextResource;
import kotlin.jvm.internal.Intrinsics;

public final class MenuSearchViewState {
    public final List<ListItem> menuItems;
    public final EmbeddedMessageViewState messageViewState;
    public final String query;
    public final boolean showLoading;
    public final boolean showResults;
    public final TextResource subtitle;
    public final TextResource title;

    public MenuSearchViewState() {
        // Mask 127 sets all seven low bits (1+2+4+8+0x10+0x20+0x40), so every field takes its
        // default: an empty list, a default message state, a null query, both flags false and
        // empty texts.
        this(null, null, null, false, false, null, null, 127);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public MenuSearchViewState(List menuItems, EmbeddedMessageViewState messageViewState, String query, boolean showLoading, boolean showResults, TextResource subtitle, TextResource title, int mask) {
        // Defaults are applied before the null checks below, so a null menuItems,
        // messageViewState, subtitle or title passes only when its bit is set; query alone may
        // stay null. Example: mask 0x05 gives an empty list and a null query, with every other
        // field as passed.
        if ((mask & 1) != 0) {
            menuItems = EmptyList.INSTANCE;
        }
        if ((mask & 2) != 0) {
            messageViewState = new EmbeddedMessageViewState(null, null, null, false, false, 63);
        }
        if ((mask & 0x10) != 0) {
            showResults = false;
        }
        if ((mask & 0x20) != 0) {
            subtitle = TextBinder.EMPTY;
        }
        if ((mask & 0x40) != 0) {
            title = TextBinder.EMPTY;
        }
        Intrinsics.checkNotNullParameter(menuItems, "menuItems");
        Intrinsics.checkNotNullParameter(messageViewState, "messageViewState");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(title, "title");
        // Query and loading take their defaults here rather than in the blocks above; neither is
        // null-checked, so the order does not matter for them.
        String queryText = (mask & 4) != 0 ? null : query;
        boolean loading = (mask & 8) != 0 ? false : showLoading;
        this.menuItems = menuItems;
        this.messageViewState = messageViewState;
        this.query = queryText;
        this.showLoading = loading;
        this.showResults = showResults;
        this.subtitle = subtitle;
        this.title = title;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuSearchViewState)) {
            return false;
        }
        MenuSearchViewState menuSearchViewState = (MenuSearchViewState) obj;
        return Intrinsics.areEqual(this.menuItems, menuSearchViewState.menuItems) && Intrinsics.areEqual(this.messageViewState, menuSearchViewState.messageViewState) && Intrinsics.areEqual(this.query, menuSearchViewState.query) && this.showLoading == menuSearchViewState.showLoading && this.showResults == menuSearchViewState.showResults && Intrinsics.areEqual(this.subtitle, menuSearchViewState.subtitle) && Intrinsics.areEqual(this.title, menuSearchViewState.title);
    }

    public int hashCode() {
        // Standard 31-multiplier fold in declaration order: a null query adds 0 and each boolean
        // adds 1 or 0, which keeps the hash consistent with equals.
        int hashCode = (this.messageViewState.hashCode() + (this.menuItems.hashCode() * 31)) * 31;
        String str = this.query;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        int result = (hashCode2 + (this.showLoading ? 1 : 0)) * 31;
        return this.title.hashCode() + (this.subtitle.hashCode() + (result + (this.showResults ? 1 : 0)) * 31) * 31;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("MenuSearchViewState(menuItems=");
        sb.append(this.menuItems);
        sb.append(", messageViewState=");
        sb.append(this.messageViewState);
        sb.append(", query=");
        sb.append(this.query);
        sb.append(", showLoading=");
        sb.append(this.showLoading);
        sb.append(", showResults=");
        sb.append(this.showResults);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", title=");
        return sb.append(this.title).append(')').toString();
    }
}
