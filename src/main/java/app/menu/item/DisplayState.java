/*
 * Models the status of a menu item screen as a fixed set of subclasses. Hidden, Empty, Initial,
 * Dismissed and Closed carry no data and expose a shared instance; Error and Saved carry values
 * and compare by them. The data-less classes keep Object's identity-based equals, so a newly
 * constructed Hidden is not equal to Hidden.instance, and callers should reuse the shared
 * instances. Callers tell states apart by their type.
 */
package app.menu.item;



public abstract class DisplayState {

    public static final class Hidden extends DisplayState {
        public static final Hidden instance = new Hidden();
    }

    /**
     * Error carries the index of the group the screen should scroll to, and two Error values with
     * the same index are interchangeable.
     */
    public static final class Error extends DisplayState {

        public final int scrollToGroupIndex;

        public Error(int scrollToGroupIndex) {
            this.scrollToGroupIndex = scrollToGroupIndex;
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder("Error(scrollToGroupIndex=");
            return builder.append(this.scrollToGroupIndex).append(')').toString();
        }

        /**
         * Equality rests on the index alone, so new Error(2).equals(new Error(2)) is true.
         * hashCode hashes the same int, which keeps the two methods consistent.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            return this.scrollToGroupIndex == ((Error) obj).scrollToGroupIndex;
        }

        public final int hashCode() {
            return Integer.hashCode(this.scrollToGroupIndex);
        }
    }

    public static final class Empty extends DisplayState {
        public static final Empty instance = new Empty();
    }

    public static final class Initial extends DisplayState {
        public static final Initial instance = new Initial();
    }

    public static final class Dismissed extends DisplayState {
        public static final Dismissed instance = new Dismissed();
    }

    /**
     * Saved describes an item that was added: its id, name, total amount and quantity. None of the
     * numbers are range-checked, so zero or negative values are stored as given.
     */
    public static final class Saved extends DisplayState {
        public final long itemId;

        public final String itemName;

        public final long totalAmountSavedToCart;

        public final int quantity;

        /**
         * Kotlin's checkNotNullParameter throws when itemName is null. The other parameters are
         * primitives and cannot be null.
         */
        public Saved(long itemId, String itemName, long totalAmountSavedToCart, int quantity) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemName, "itemName");
            this.itemId = itemId;
            this.itemName = itemName;
            this.totalAmountSavedToCart = totalAmountSavedToCart;
            this.quantity = quantity;
        }

        /**
         * Fields are folded in declaration order with multiplier 31, giving ((hash(itemId)*31 +
         * hash(itemName))*31 + hash(total))*31 + hash(quantity). int overflow wraps silently.
         */
        public final int hashCode() {
            return Integer.hashCode(this.quantity) + (Long.hashCode(this.totalAmountSavedToCart) + (this.itemName.hashCode() + Long.hashCode(this.itemId) * 31) * 31) * 31;
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder("Saved(itemId=");
            builder.append(this.itemId);
            builder.append(", itemName=");
            builder.append(this.itemName);
            builder.append(", totalAmountSavedToCart=");
            builder.append(this.totalAmountSavedToCart);
            builder.append(", quantity=");
            return builder.append(this.quantity).append(')').toString();
        }

        /**
         * All four fields must match, and the check stops at the first difference. The name is
         * compared with Intrinsics.areEqual, which uses equals.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Saved)) {
                return false;
            }
            Saved saved = (Saved) obj;
            if (this.itemId != saved.itemId) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.itemName, saved.itemName)) {
                return false;
            }
            if (this.totalAmountSavedToCart != saved.totalAmountSavedToCart) {
                return false;
            }
            return this.quantity == saved.quantity;
        }
    }

    public static final class Closed extends DisplayState {
        public static final Closed instance = new Closed();

        /** The same object as {@link #instance}, under the name Kotlin's object callers use. */
        public static final Closed INSTANCE = instance;
    }
}
