/*
 * Pairs a matched MenuItem with whether it was available at the searched time. Both fields take
 * part in equals, hashCode and toString.
 */
package menusearch;

import com.meldelia.levelup.core.model.ixletra.MenuItem;

import kotlin.jvm.internal.Intrinsics;

public final class MenuSearchItem {

    /**
     * False when the item or its category failed the timescope check; the item is still shown in
     * the results.
     */
    public final boolean isAvailable;

    public final MenuItem menuItem;

    @Override
    public final String toString() {
        return new StringBuilder("MenuSearchItem(isAvailable=").append(this.isAvailable).append(", menuItem=").append(this.menuItem)
                .append(')').toString();
    }

    public MenuSearchItem(boolean isAvailable, MenuItem menuItem) {
        this.isAvailable = isAvailable;
        this.menuItem = menuItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuSearchItem)) {
            return false;
        }
        MenuSearchItem menuSearchItem = (MenuSearchItem) obj;
        if (this.isAvailable != menuSearchItem.isAvailable || !Intrinsics.areEqual(this.menuItem, menuSearchItem.menuItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int availableHash = this.isAvailable ? 1 : 0;
        // Example: an available item whose menu item hash is h gives h + 31; an unavailable one
        // gives h.
        return this.menuItem.hashCode() + (availableHash * 31);
    }
}
