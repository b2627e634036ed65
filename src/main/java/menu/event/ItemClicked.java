/*
 * Event value recording a menu item id and whether that item was available when clicked, with
 * field-wise equality and hashing.
 */
package menu.event;


public final class ItemClicked {
    public final boolean isAvailable;
    public final long menuItemId;

    @Override
    public final String toString() {
        return new StringBuilder("ItemClicked(isAvailable=").append(isAvailable)
                .append(", menuItemId=").append(menuItemId).append(')').toString();
    }

    public ItemClicked(boolean isAvailable, long menuItemId) {
        this.isAvailable = isAvailable;
        this.menuItemId = menuItemId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemClicked)) {
            return false;
        }
        ItemClicked other = (ItemClicked) o;
        if (this.isAvailable != other.isAvailable) {
            return false;
        }
        return this.menuItemId == other.menuItemId;
    }

    @Override
    public final int hashCode() {
        // Example: id 5 with available true gives Long.hashCode(5) + 31 = 36; the same id
        // unavailable gives 5.
        int availableHash = this.isAvailable ? 1 : 0;
        return Long.hashCode(this.menuItemId) + availableHash * 31;
    }
}
