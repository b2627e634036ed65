/*
 * Immutable holder of the list items the showcase screen shows. Its equality, hashing and string
 * form are based only on that list.
 */
package app.showcase2;



import ui.feed.ListItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShowcaseViewState {

    public final List<ListItem> items;

    public ShowcaseViewState(final List<? extends ListItem> items) {
        // The caller's list reference is stored as is, so later changes to that list show through
        // equals and hashCode.
        this.items = (List<ListItem>)items;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowcaseViewState)) {
            return false;
        }
        final ShowcaseViewState showcaseViewState = (ShowcaseViewState)o;
        return Intrinsics.areEqual(this.items, showcaseViewState.items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ComposeShowcaseViewState(items=").append(this.items).append(')').toString();
    }
}
