/*
 * Defines the menu item screen's navigation events. MenuItemDetails carries an item id and whether
 * that item is available, and compares, hashes and prints by value on both fields.
 */
package menu.item;



public abstract class MenuItemNavigationEvent {

    public static final class MenuItemDetails extends MenuItemNavigationEvent {
        public final boolean isAvailable;

        public final long menuItemId;

        public MenuItemDetails(boolean isAvailable, long menuItemId) {
            this.isAvailable = isAvailable;
            this.menuItemId = menuItemId;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            // Two details are equal only when both availability and id match, which keeps equality
            // consistent with hashCode.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MenuItemDetails)) {
                return false;
            }
            MenuItemDetails menuItemDetails = (MenuItemDetails) obj;
            if (this.isAvailable != menuItemDetails.isAvailable) {
                return false;
            }
            return this.menuItemId == menuItemDetails.menuItemId;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // Both branches give 1 when available and 0 otherwise, so the hash is 31 times that
            // flag plus the id's Long hash. For example, an available item with id 5 hashes to 31
            // + 5 = 36.
            int availableHash;
            boolean available = this.isAvailable;
            if (available) {
                availableHash = 1;
            } else {
                availableHash = available ? 1 : 0;
            }
            int result = availableHash * 31;
            return Long.hashCode(this.menuItemId) + result;
        }

        @Override // java.lang.Object
        public final String toString() {
            StringBuilder builder = new StringBuilder("MenuItemDetails(isAvailable=").append(this.isAvailable).append(", menuItemId=");
            return builder.append(this.menuItemId).append(')').toString();
        }
    }
}
