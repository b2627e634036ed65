/*
 * Wraps a CartManager for cart operations and defines the action values that describe cart
 * changes. An add action carries no item, so any two of its instances compare equal. A removal's
 * equality, hash and text follow the single cart item it carries. Holder keeps one shared
 * instance, created when that class is first loaded.
 */
package app.checkout2;

import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;

import kotlin.jvm.internal.Intrinsics;
import app.zalvevel.CartManager;

public final class CartActions {
    public final CartManager cartRepository;

    public CartActions(CartManager cartRepository) {
        this.cartRepository = cartRepository;
    }

    /**
     * Base of the action values; it declares no members of its own, so callers tell actions apart
     * by subclass.
     */
    public abstract static class CartAction {

        /**
         * Holds no state, so equals below treats any two instances as equal, and toString always
         * reports the items as null.
         */
        public static final class AddItems extends CartAction {
            @Override
            public final String toString() {
                return "AddItems(items=null)";
            }

            @Override
            public final int hashCode() {
                throw null;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof AddItems)) {
                    return false;
                }
                // The items are always null on both sides.
                if (!Intrinsics.areEqual((Object) null, null)) {
                    return false;
                }
                return true;
            }
        }

        public static final class RemoveItem extends CartAction {

            /**
             * equals and toString accept a null item, but hashCode calls item.hashCode() and so
             * needs a non-null item.
             */
            public final IxleTraCartItem item;

            public RemoveItem(IxleTraCartItem item) {
                super();
                this.item = item;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("RemoveItem(item=");
                builder.append(this.item);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final int hashCode() {
                return this.item.hashCode();
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof RemoveItem)) {
                    return false;
                }
                // Intrinsics.areEqual is null-safe: two removals whose items are both null are
                // equal; otherwise the item's own equals decides.
                if (!Intrinsics.areEqual(this.item, ((RemoveItem) other).item)) {
                    return false;
                }
                return true;
            }
        }
    }

    public static final class Holder {
        /**
         * Created once when Holder is initialized and shared by every caller.
         */
        public static final Holder instance = new Holder();
    }
}
