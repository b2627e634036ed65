/*
 * Holds one menu search result as an immutable list item: its id, display name, price text and two
 * flags. Equality and hashing cover all five fields, and isContentSame reuses that equality, so a
 * row counts as changed whenever any field differs. getSamenessKey returns null, while isSameItem
 * and render hand off to the shared ListItem defaults.
 */
package app.menusearch;


import androidx.compose.runtime.Composer;

import ui.feed.ActionListener;
import ui.feed.ListItem;


import kotlin.jvm.internal.Intrinsics;

import text.TextResource;

public final class MenuSearchItemViewState implements ListItem {
    public final boolean displayPrice;
    public final boolean isAvailable;
    public final long menuItemId;
    public final TextResource name;
    public final TextResource price;

    /**
     * name and price must be non-null, and the checks throw before any field is set. The id and
     * both flags accept any value.
     */
    public MenuSearchItemViewState(boolean displayPrice, boolean isAvailable, long menuItemId, TextResource name, TextResource price) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");
        this.displayPrice = displayPrice;
        this.isAvailable = isAvailable;
        this.menuItemId = menuItemId;
        this.name = name;
        this.price = price;
    }

    @Override
    public final Object getSamenessKey() {
        // No key is supplied here, so matching rows across updates is left to isSameItem's shared
        // default.
        return null;
    }

    @Override
    public final boolean isContentSame(ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        // Compares through equals, so two separate objects with the same five field values count
        // as the same content.
        return Intrinsics.areEqual(this, otherItem);
    }

    @Override
    public final int hashCode() {
        // Each flag ends up as 1 when true and 0 when false. The assignments below only keep those
        // values and never change them.
        boolean displayPrice = this.displayPrice;
        int availableHash = 1;
        if (displayPrice) {
            displayPrice = true;
        }
        int displayPriceHash = (displayPrice ? 1 : 0) * 31;
        boolean isAvailable = this.isAvailable;
        if (!isAvailable) {
            availableHash = isAvailable ? 1 : 0;
        }
        // Folds the fields with multiplier 31 in the order displayPrice, isAvailable, id, name,
        // price. For displayPrice true and isAvailable false the inner term is 1*31 + 0 = 31,
        // which becomes 961 plus the id hash after the next step.
        return this.price.hashCode() + (this.name.hashCode() + (Long.hashCode(this.menuItemId) + (displayPriceHash + availableHash) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MenuSearchItemViewState(displayPrice=");
        builder.append(this.displayPrice);
        builder.append(", isAvailable=");
        builder.append(this.isAvailable);
        builder.append(", menuItemId=");
        builder.append(this.menuItemId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", price=");
        return builder.append(this.price).append(')').toString();
    }

    @Override
    public final boolean isSameItem(ListItem listItem) {
        return ListItem.DefaultImpls.isSameItem(this, listItem);
    }

    @Override
    public final void render(ActionListener actionListener, Composer composer, int changed) {
        ListItem.DefaultImpls.render(this, actionListener, composer, changed);
    }

    @Override
    public final boolean equals(Object obj) {
        // The primitive fields are compared before the two text values, and any mismatch returns
        // false at once.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuSearchItemViewState)) {
            return false;
        }
        MenuSearchItemViewState menuSearchItemViewState = (MenuSearchItemViewState) obj;
        if (this.displayPrice != menuSearchItemViewState.displayPrice) {
            return false;
        }
        if (this.isAvailable != menuSearchItemViewState.isAvailable) {
            return false;
        }
        if (this.menuItemId != menuSearchItemViewState.menuItemId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, menuSearchItemViewState.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, menuSearchItemViewState.price)) {
            return false;
        }
        return true;
    }
}
